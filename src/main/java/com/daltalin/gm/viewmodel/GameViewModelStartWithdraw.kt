package com.daltalin.gm.viewmodel

import com.common.withdraw.tixian.WithdrawInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal suspend fun GameViewModel.startWithdrawFromJs(json: String?, scene: String?) {
    try {
        // A null json throws and is swallowed below; a null parse result returns silently.
        val bean = GsonUtils.fromJson(json!!, WithdrawInfoBean::class.java) ?: return
        bean.setNeedWithdrawVideo(bean.tx_ad_status == "1")
        withContext(Dispatchers.Main) {
            // A missing or non-numeric scene falls back to 999.
            this@startWithdrawFromJs.maxRetryCount = scene?.toIntOrNull() ?: 999
            this@startWithdrawFromJs.startWithdraw(bean)
        }
    } catch (e: Exception) {
        // ignore
    }
}
