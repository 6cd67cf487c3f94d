/*
 * Checks whether this app runs in the foreground by looking for its package name among the running
 * processes.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context

object AppUtils {

    /** True while this app's process is the foreground one. */
    @JvmStatic
    fun isForeground(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as not in the foreground.
        return am.runningAppProcesses?.any {
            it.processName == context.packageName && it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        } == true
    }
}
