/*
 * Posts result beside interfaceName into pageResult; null names become empty strings.
 */
package com.daltalin.gm.viewmodel

fun GameViewModel.postZjtcbufuhuoResult(interfaceName: String?, result: String) {
    pageResult.value = arrayOf(interfaceName ?: "", result)
}
