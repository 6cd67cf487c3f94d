/*
 * Sets pageResult to interfaceName, or empty if null, paired with result.
 */
package com.daltalin.gm.viewmodel

fun GameViewModel.postZjtanchuangjlResult(interfaceName: String?, result: String) {
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
