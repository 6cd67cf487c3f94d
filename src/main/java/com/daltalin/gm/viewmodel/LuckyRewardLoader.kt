/*
 * Publishes the held data, serialized to JSON, as a two-element array of interface name and
 * payload on the model's page result.
 */
package com.daltalin.gm.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.GsonUtils

internal class LuckyRewardLoader(
    private val data: Any?,
    private val model: GameViewModel,
    private val interfaceName: String?
) {
    suspend fun run() {
        val data = GsonUtils.toJson(data)
        // Serialization stays in the caller's context.
        withContext(Dispatchers.Main) {
            model.pageResult.value = arrayOf(interfaceName ?: "", data)
        }
    }
}
