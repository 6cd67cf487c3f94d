/*
 * Converts item with GsonUtils.toJson, then posts the text via postZjtanchuangjlResult on Main.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.loadZjtanchuangjl(item: Any?, interfaceName: String?) {
    val zjtanchuangjlInfo = GsonUtils.toJson(item)
    // Only the posting step switches to Main.
    withContext(Dispatchers.Main) {
        postZjtanchuangjlResult(interfaceName, zjtanchuangjlInfo)
    }
}
