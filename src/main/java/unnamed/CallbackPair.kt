package unnamed

import com.garrilix.common.bean.RequestFailModel

/**
 * An ApiRequester callback made of two lambdas: the payload on success, the failure otherwise.
 */
class CallbackPair(private val onSuccess: (Any?) -> Unit, private val onError: (RequestFailModel) -> Unit) :
    ApiRequester.ResultCallback<Any?> {

    override fun onSuccess(data: Any?, status: Int, message: String?) = onSuccess(data)

    override fun onFailed(isRealError: Boolean, errorCode: Int, errorMsg: String?) =
        onError(RequestFailModel(isRealError, errorCode, errorMsg.toString()))
}
