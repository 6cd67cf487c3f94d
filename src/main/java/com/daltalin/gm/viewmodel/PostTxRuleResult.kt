/*
 * Overwrites pageResult with interfaceName, empty if null, followed by result.
 */
package com.daltalin.gm.viewmodel

fun GameViewModel.postTxRuleResult(interfaceName: String?, result: String) {
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
