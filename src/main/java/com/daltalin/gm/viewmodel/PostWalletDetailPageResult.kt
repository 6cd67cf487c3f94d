package com.daltalin.gm.viewmodel

fun GameViewModel.postWalletDetailPageResult(interfaceName: String?, result: String) {
    // Index 0 is never null, falling back to an empty string.
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
