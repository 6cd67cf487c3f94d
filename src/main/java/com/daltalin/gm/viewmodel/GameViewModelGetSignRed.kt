/*
 * Publishes value as JSON, paired with interfaceName, in pageResult.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.getSignRed(value: Any?, interfaceName:String?){
    val str = GsonUtils.toJson(value)
    withContext(Dispatchers.Main){
        // Index 0 holds the name (empty if null), index 1 the JSON.
        pageResult.value= arrayOf(interfaceName.orEmpty(),str)
    }
}
