/*
 * Adapts two lambdas to the API callback: success passes just the result, and failure packs the
 * flag, code and message into a RequestFailModel.
 */
package unnamed

import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.network.ApiClient

internal class SimpleResultCallback<T>(
    private val onSuccessCallback: (T) -> Unit,
    private val onFailedCallback: (RequestFailModel) -> Unit,
) : ApiClient.ApiCallback<T> {
    override fun onSuccess(result: T, code: Int, message: String?) {
        onSuccessCallback(result)
    }

    override fun onFailed(isRealError: Boolean, code: Int, message: String?) {
        // A null message arrives as the text "null".
        onFailedCallback(
            RequestFailModel(isRealError, code, message.toString())
        )
    }
}
