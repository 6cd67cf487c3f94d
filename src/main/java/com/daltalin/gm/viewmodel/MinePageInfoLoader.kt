/*
 * Serializes the held data in the caller's context, then sets the model's page result from the
 * main dispatcher.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal class MinePageInfoLoader(
    private val data: Any?,
    private val model: GameViewModel,
    private val interfaceName: String?
) {
    suspend fun run() {
        // This local shadows the property, so later uses see the JSON string.
        val data = GsonUtils.toJson(data)
        withContext(Dispatchers.Main) {
            model.pageResult.value = arrayOf(interfaceName ?: "", data)
        }
    }
}
