package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

class HaveNuserRedLoader(private val value: Any?, private val model: GameViewModel, private val interfaceName: String?) {

    // Serializes the response and publishes it as (interfaceName, json) on the main thread.
    suspend operator fun invoke() {
        // Converted before the thread switch, so serialization cost stays off the main thread.
        val gsonToStr = GsonUtils.toJson(value)
        withContext(Dispatchers.Main) {
            // A null interfaceName becomes an empty string.
            model.getPageResult().value =
                arrayOf(
                    interfaceName ?: "",
                    gsonToStr
                )
        }
    }
}
