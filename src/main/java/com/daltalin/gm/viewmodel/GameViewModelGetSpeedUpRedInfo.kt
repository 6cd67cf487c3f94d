/*
 * Stores value's JSON form, tagged by interfaceName, into pageResult from the main dispatcher.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

suspend fun GameViewModel.getSpeedUpRedInfo(value: Any?, interfaceName:String?){
    val str = GsonUtils.toJson(value)
    withContext(Dispatchers.Main){
        // orEmpty keeps element 0 from ever being null.
        pageResult.value= arrayOf(interfaceName.orEmpty(),str)
    }
}
