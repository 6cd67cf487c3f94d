package com.garrilix.common.app

import android.app.Activity
import android.os.Process
import unnamed.UiThread

/**
 * Closes the app's screens, or the whole app, from anywhere.
 */
class AppManager private constructor() {

    val topActivity: Activity?
        get() = ActivityStackManager.getInstance().topActivity()

    fun finishAll() {
        ActivityStackManager.getInstance().exit()
    }

    fun finishAllActivities() = finishAll()

    /** Finishes every screen on the main thread, whatever thread calls, then ends the process. */
    fun exitApp() {
        UiThread.runOnUiThread {
            finishAll()
            Process.killProcess(Process.myPid())
        }
    }

    companion object {
        @JvmField
        val instance = AppManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
