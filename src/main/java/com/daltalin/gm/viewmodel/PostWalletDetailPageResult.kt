package com.daltalin.gm.viewmodel

fun GameViewModel.postWalletDetailPageResult(interfaceName: String?, result: String?) {
    // Index 0 is never null, falling back to an empty string; index 1 may be null.
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
