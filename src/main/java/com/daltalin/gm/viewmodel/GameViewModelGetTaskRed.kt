/*
 * Sets pageResult to [interfaceName or "", str] directly, with no serialization or thread switch.
 */
package com.daltalin.gm.viewmodel

fun GameViewModel.getTaskRed(interfaceName:String?, str:String){
    pageResult.value= arrayOf(interfaceName.orEmpty(),str)
}
