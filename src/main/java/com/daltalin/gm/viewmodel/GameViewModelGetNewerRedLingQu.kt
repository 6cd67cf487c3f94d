/*
 * Serializes value to JSON, then sets pageResult to [interfaceName, json] on the main dispatcher.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.getNewerRedLingQu(value: Any?, interfaceName:String?){
    val str = GsonUtils.toJson(value)
    withContext(Dispatchers.Main){
        // A null interfaceName becomes "".
        pageResult.value= arrayOf(interfaceName.orEmpty(),str)
    }
}
