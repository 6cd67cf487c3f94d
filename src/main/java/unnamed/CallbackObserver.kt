/*
 * Wraps a one-argument lambda as a ServerApi.ResponseCallback: a success hands the bean to the
 * lambda, and a failure is only logged.
 */
package unnamed

import android.util.Log

open class CallbackObserver<T>(private val onSuccessCallback: (T) -> Unit) :
    ServerApi.ResponseCallback<T> {

    override fun onFailed(isNetError: Boolean, code: Int, message: String) {
        Log.d("serverError", "createObserver: $isNetError,$code,$message")
    }

    /**
     * The response code and message are dropped, and only the bean reaches the lambda.
     */
    override fun onSuccess(bean: T, code: Int, message: String) {
        onSuccessCallback(bean)

    }
}
