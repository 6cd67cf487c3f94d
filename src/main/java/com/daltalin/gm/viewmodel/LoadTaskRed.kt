/*
 * Converts item with GsonUtils.toJson in the caller's context, then posts the text with
 * interfaceName.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.loadTaskRed(item: Any?, interfaceName: String?) {
    val taskRedInfo = GsonUtils.toJson(item)
    // pageResult is assigned only on Main.
    withContext(Dispatchers.Main) {
        postTaskRedResult(interfaceName, taskRedInfo)
    }
}
