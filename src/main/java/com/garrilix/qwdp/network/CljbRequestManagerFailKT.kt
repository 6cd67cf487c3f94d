/*
 * Adapts ApiClient callbacks to two lambdas: success hands the data to onSuccessCallback, and
 * failure logs the message and passes the details to onFailedCallback, which by default does
 * nothing.
 */
package com.garrilix.qwdp.network

import com.garrilix.common.network.ApiClient
import unnamed.ToastUtil
import unnamed.RequestFailInfo

class CljbRequestManagerFailKT<T>(
    private val onSuccessCallback: (T) -> Unit,
    private val onFailedCallback: (fail: RequestFailInfo)-> Unit={}
): ApiClient.ApiCallback<T> {

    override fun onFailed(serverError: Boolean, stateCode: Int, msg: String?) {
        msg.apply{
            if (this != "等待处理") {
                ToastUtil.logError(this)
            }
        }
        // A null msg becomes the string "null" here.
        onFailedCallback(RequestFailInfo(serverError, stateCode,msg.toString()))
    }

    override fun onSuccess(data: T?, stateCode: Int, msg: String?) {
        onSuccessCallback(data as T)
    }
}
