/*
 * Serializes a value to JSON and publishes a name-and-JSON pair through pageResult.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal suspend fun GameViewModel.startAnswerSuspend(value: Any?, interfaceName: String?) {
    val param = GsonUtils.toJson(value)
    // Only the publish step switches to Main; serialization does not.
    withContext(Dispatchers.Main) {
        this@startAnswerSuspend.pageResult.value = arrayOf(interfaceName ?: "", param)
    }
}
