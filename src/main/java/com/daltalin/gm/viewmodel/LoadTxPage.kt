/*
 * Serializes item with GsonUtils.toJson, then hands the string to postTxPageResult on Main.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.loadTxPage(item: Any?, interfaceName: String?) {
    val txListJson = GsonUtils.toJson(item)
    // Suspends until the post has completed.
    withContext(Dispatchers.Main) {
        postTxPageResult(interfaceName, txListJson)
    }
}
