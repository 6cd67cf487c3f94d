/*
 * Serializes a value to JSON on the caller's context, then passes it with the interface name to
 * postZjtcbufuhuoResult on Main.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal suspend fun GameViewModel.zjtcbufuhuoSuspend(value: Any?, interfaceName: String?) {
    val param = GsonUtils.toJson(value)
    withContext(Dispatchers.Main) {
        this@zjtcbufuhuoSuspend.postZjtcbufuhuoResult(interfaceName, param)
    }
}
