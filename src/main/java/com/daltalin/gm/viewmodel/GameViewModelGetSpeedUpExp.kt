/*
 * Serializes value with GsonUtils and hands [interfaceName, json] to pageResult on
 * Dispatchers.Main.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.getSpeedUpExp(value: Any?, interfaceName:String?){
    val str = GsonUtils.toJson(value)
    // Suspends the caller until the main-dispatcher assignment finishes.
    withContext(Dispatchers.Main){
        pageResult.value= arrayOf(interfaceName.orEmpty(),str)
    }
}
