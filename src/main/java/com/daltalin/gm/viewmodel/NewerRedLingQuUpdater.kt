/*
 * Sets the model's page result to the interface name and a ready-made result string, without
 * switching dispatchers.
 */
package com.daltalin.gm.viewmodel

internal class NewerRedLingQuUpdater(
    private val model: GameViewModel,
    private val interfaceName: String?,
    private val result: String
) {
    fun run() {
        model.pageResult.value = arrayOf(interfaceName ?: "", result)
    }
}
