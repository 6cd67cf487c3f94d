/*
 * Converts item with GsonUtils.toJson and posts the resulting string through
 * postWalletDetailPageResult on the Main dispatcher.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.loadWalletDetailPage(item: Any?, interfaceName: String?) {
    val walletRuleInfo = GsonUtils.toJson(item)
    withContext(Dispatchers.Main) {
        postWalletDetailPageResult(interfaceName, walletRuleInfo)
    }
}
