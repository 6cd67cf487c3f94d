/*
 * Sends the held data as JSON, paired with the interface name, to the model's page result when run
 * is awaited.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal class LianDuiRedLoader(
    private val data: Any?,
    private val model: GameViewModel,
    private val interfaceName: String?
) {
    suspend fun run() {
        val data = GsonUtils.toJson(data)
        withContext(Dispatchers.Main) {
            // The first slot holds the name, or an empty string if it is null.
            model.pageResult.value = arrayOf(interfaceName ?: "", data)
        }
    }
}
