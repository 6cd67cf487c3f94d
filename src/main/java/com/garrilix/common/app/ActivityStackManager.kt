package com.garrilix.common.app

import android.app.Activity
import java.util.Stack

/**
 * The activities that are alive, in the order they were created.
 */
class ActivityStackManager private constructor() {

    val activities = Stack<Activity>()

    fun push(activity: Activity) {
        activities.push(activity)
    }

    fun pop(activity: Activity) {
        activities.remove(activity)
    }

    fun topActivity(): Activity? = if (activities.isEmpty()) null else activities.peek()

    /** Finishes every activity that is alive. */
    fun exit() {
        activities.toList().forEach { if (!it.isFinishing) it.finish() }
        activities.clear()
    }

    companion object {
        private val instance = ActivityStackManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
