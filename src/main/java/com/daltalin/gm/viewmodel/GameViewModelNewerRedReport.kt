/*
 * Serializes a value to JSON and publishes it, paired with the interface name, through pageResult.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal suspend fun GameViewModel.newerRedReportSuspend(value: Any?, interfaceName: String?) {
    val param = GsonUtils.toJson(value)
    // Only the publish step runs on Main; serialization stays on the caller's context.
    withContext(Dispatchers.Main) {
        this@newerRedReportSuspend.pageResult.value = arrayOf(interfaceName ?: "", param)
    }
}
