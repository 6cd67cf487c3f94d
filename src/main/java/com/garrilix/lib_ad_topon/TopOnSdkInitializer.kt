/*
 * Initializes the TopOn SDK once per process. Debug checks and the custom map are applied before
 * ATSDK.init, and ATSDK.start follows. initialized becomes true only in onSuccess, so a call made
 * after a failure, or while the first init is pending, runs the whole sequence again.
 */
package com.garrilix.lib_ad_topon

import android.app.Application
import com.anythink.core.api.ATSDK
import com.anythink.core.api.ATSDKInitListener

object TopOnSdkInitializer {


    private var initialized: Boolean = false

    fun init(
        application: Application,
        appId: String,
        appKey: String,
        debug: Boolean,
        custom: Map<String, Any>? = null,
        initCallback: Runnable? = Runnable {}) {
        if (initialized) return
        if (debug) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(application)
        }

        custom?.let { ATSDK.initCustomMap(it) }

        ATSDK.init(application, appId, appKey, null, object : ATSDKInitListener {
            override fun onSuccess() {
                initialized = true
                // initCallback runs on success and on failure alike.
                initCallback?.run()
            }

            override fun onFail(errorMsg: String?) {
                initCallback?.run()
            }
        })

        ATSDK.start()
    }
}
