/*
 * Sends a real-name check with name, ID number and flag, and passes the outcome to the caller's
 * listener, not to a LiveData.
 */
package com.gm.home.viewmodel

import android.util.Log
import com.garrilix.common.bean.RealNameAuthResultBean
import com.garrilix.common.network.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.SimpleResultCallback

class RealNameAuthViewModel : BaseViewModel() {

    /**
     * 实名认证
     */
    fun submitRealNameAuth(
        realName: String,
        idCard: String,
        isFcm: String,
        listener: RealNameAuthListener
    ) {
        NetworkApi.getService(this)
            .requestRealNameAuth(realName, idCard, isFcm,
                SimpleResultCallback({
                    Log.e("authlog", "实名认证成功")
                    listener.onSuccess(it)
                }) {
                    Log.e("authlog", "实名认证失败")
                    // A failure gives the listener no error details.
                    listener.onFail()
                })
    }

    interface RealNameAuthListener {
        fun onSuccess(bean: RealNameAuthResultBean?)
        fun onFail()
    }
}
