/*
 * Reports whether an activity exists and is neither finishing nor destroyed.
 */
package unnamed

import android.app.Activity

fun isAlive(activity: Activity?): Boolean {
    return !(activity == null || activity.isFinishing || activity.isDestroyed)
}
