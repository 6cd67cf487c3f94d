/*
 * Reports play time and asks for play limits for the prevent-addiction rules. Each request sends
 * its result to its own LiveData for the UI to observe, and the report stores the sent time on the
 * returned bean.
 */
package com.gm.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.PreventAddictionBean
import com.garrilix.common.network.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback
import unnamed.SimpleResultCallback

class PreventAddictionViewModel : BaseViewModel() {
    val reportResult = MutableLiveData<PreventAddictionBean>()
    val limitResult = MutableLiveData<PreventAddictionBean>()

    /**
     * 上报使用时长
     */
    fun reportUseTime(reportTime: Int) {
        // The time goes as a string. A null result is still posted, without the stamp.
        NetworkApi.getService(this).requestPreventAddictionReport(reportTime.toString(),
            RequestCallback<PreventAddictionBean> { result ->
                if (result != null) {
                    result.reportSuccessTime = reportTime
                }
                reportResult.value = result
            })
    }

    /**
     * 请求防沉迷受限
     */
    fun requestLimit() {
        // The failure lambda is empty, so on failure limitResult is not updated and observers see
        // no change.
        NetworkApi.getService(this).requestPreventAddictionLimit(SimpleResultCallback<PreventAddictionBean>(
            { bean ->
                limitResult.value = bean
            }) {})
    }
}
