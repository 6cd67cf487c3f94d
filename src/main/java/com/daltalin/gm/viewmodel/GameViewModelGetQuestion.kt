/*
 * Turns value into JSON and publishes [interfaceName, json] through pageResult.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.getQuestion(value: Any?, interfaceName:String?){
    val str = GsonUtils.toJson(value)
    // Serialization stays on the caller's context; only the assignment runs on Main.
    withContext(Dispatchers.Main){
        pageResult.value= arrayOf(interfaceName.orEmpty(),str)
    }
}
