/*
 * Holds a request failure's server flag, code and message; toString labels it RequestFailModel.
 */
package unnamed

data class RequestFailInfo(var serverError: Boolean = false, var errCode: Int = 0, var errMsg: String = "") {
    override fun toString(): String {
        return "RequestFailModel(serverError=$serverError, errCode=$errCode, errMsg=$errMsg)"
    }

}
