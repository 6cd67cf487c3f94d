/*
 * Serializes item with GsonUtils.toJson where called, then delivers the text through
 * postTxRuleResult on Main.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.loadTxRule(item: Any?, interfaceName: String?) {
    val txRuleInfo = GsonUtils.toJson(item)
    // Returns only after the post finishes.
    withContext(Dispatchers.Main) {
        postTxRuleResult(interfaceName, txRuleInfo)
    }
}
