package com.daltalin.gm.viewmodel

fun GameViewModel.postTaskRedResult(interfaceName: String?, result: String) {
    // A null interfaceName is posted as an empty string.
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
