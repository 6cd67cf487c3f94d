package unnamed

/** Told of every result of a request model, with the request's kind. */
interface RequestResultListener {
    fun onSuccess(result: Any?, requestType: Int)
    fun onFailure(msg: String?, requestType: Int)
}
