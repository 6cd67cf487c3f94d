package com.daltalin.gm.viewmodel

import com.common.withdraw.tixian.WithdrawInfoBean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal suspend fun GameViewModel.startWithdrawFromJs(json: String?, scene: String?) {
    try {
        // A null json or a failed start interrupts the page below, as does a null parse result.
        val bean = GsonUtils.fromJson(json!!, WithdrawInfoBean::class.java) ?: return run { failLiveData.value = true }
        bean.setNeedWithdrawVideo(bean.tx_ad_status == "1")
        withContext(Dispatchers.Main) {
            // A missing or non-numeric scene falls back to 999.
            this@startWithdrawFromJs.withdrawScene = scene?.toIntOrNull() ?: 999
            this@startWithdrawFromJs.startWithdraw(bean)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        failLiveData.value = true
    }
}
