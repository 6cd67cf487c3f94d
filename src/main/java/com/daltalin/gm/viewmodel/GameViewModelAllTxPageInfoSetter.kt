/*
 * Writes a two-element array of interface name and result to pageResult; a null name becomes an
 * empty string.
 */
package com.daltalin.gm.viewmodel

fun GameViewModel.setAllTxPageInfoResult(interfaceName: String?, result: String) { pageResult.value = arrayOf(interfaceName ?: "", result) }
