/*
 * Publishes a two-element array: interfaceName, or empty when null, then result.
 */
package com.daltalin.gm.viewmodel

fun GameViewModel.postTxPageResult(interfaceName: String?, result: String) {
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
