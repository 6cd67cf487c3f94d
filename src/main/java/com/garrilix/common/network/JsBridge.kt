package com.garrilix.common.network

/** The game host's hook for a page that failed to load: reload, or fetch the config first. */
interface JsBridge {
    fun loadConfigAndReload()
}
