package com.garrilix.common

/**
 * The app server's base URL. A setting (system property `server.base.url`) that points at this
 * machine, where the stand-in server of stubs/ answers.
 */
object ServerConfig {

    @JvmStatic
    fun getBaseUrl(): String = System.getProperty("server.base.url", "http://127.0.0.1:18080/")
}
