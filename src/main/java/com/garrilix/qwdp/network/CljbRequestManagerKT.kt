/*
 * Forwards successful data, cast to T, to one lambda, and only logs failures at debug level under
 * the tag "serverError".
 */
package com.garrilix.qwdp.network

import android.util.Log
import com.garrilix.common.network.ApiClient

open class CljbRequestManagerKT<T>(
    private val onSuccessCallback: (T) -> Unit
): ApiClient.ApiCallback<T> {
    override fun onFailed(serverError: Boolean, stateCode: Int, msg: String?) {
        Log.d("serverError", "createObserver: $serverError,$stateCode,$msg")
    }

    override fun onSuccess(data: T?, stateCode: Int, msg: String?) {
        onSuccessCallback(data as T)
    }
}
