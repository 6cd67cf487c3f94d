package com.garrilix.qwdp.network

import android.util.Log
import com.garrilix.common.network.ApiClient

open class CljbRequestManagerKT<T>(
    private val onSuccessCallback: (T) -> Unit
): ApiClient.ApiCallback<T> {
    /**
     * Failures are only logged under "serverError". No callback runs, so the caller gets no
     * signal.
     */
    override fun onFailed(requestSuc: Boolean, stateCode: Int, msg: String?) {
        Log.d("serverError", "createObserver: $requestSuc,$stateCode,$msg")
    }

    override fun onSuccess(data: T?, stateCode: Int, msg: String?) {
        onSuccessCallback(data as T)
    }
}
