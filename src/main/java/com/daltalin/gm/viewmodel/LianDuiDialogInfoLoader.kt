/*
 * Encodes the held data as JSON in the caller's context, then publishes it with the interface name
 * as the model's page result.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal class LianDuiDialogInfoLoader(
    private val data: Any?,
    private val model: GameViewModel,
    private val interfaceName: String?
) {
    suspend fun run() {
        val data = GsonUtils.toJson(data)
        // Only this assignment moves to the main dispatcher.
        withContext(Dispatchers.Main) {
            model.pageResult.value = arrayOf(interfaceName ?: "", data)
        }
    }
}
