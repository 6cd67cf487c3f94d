/*
 * Bridges a WithdrawRequester.ResultListener to two lambdas. Failures become a RequestFailModel,
 * and successful entities pass straight through.
 */
package unnamed

import com.garrilix.common.bean.RequestFailModel

public class ResultCallbackAdapter<T>(
    onSuccessCallback: (T) -> Unit,
    onFailedCallback: (RequestFailModel) -> Unit
) :
        WithdrawRequester.ResultListener<T> {
    private val onSuccessCallback: (T) -> Unit
    private val onFailedCallback: (RequestFailModel) -> Unit

    init {
        this.onSuccessCallback = onSuccessCallback
        this.onFailedCallback = onFailedCallback
    }

    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String?) {
        // Every failure message except this one fixed string goes to ToastUtil.log. A null errMsg
        // reaches the model as the text "null".
        if (errMsg != "等待处理") {
            ToastUtil.log(errMsg)
        }
        onFailedCallback.invoke(RequestFailModel(serverError, errCode, errMsg.toString()))
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(entity: T?, code: Int, msg: String?) {
        // T is erased, so this cast is not checked and entity, even null, is handed over as
        // received. code and msg are dropped.
        onSuccessCallback.invoke(entity as T)
    }

}
