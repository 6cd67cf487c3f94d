package unnamed

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * The app's name and icon as the system lists them.
 */
object AppInfoProvider {

    @JvmStatic
    fun getAppName(context: Context): String =
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()

    @JvmStatic
    fun getAppIcon(context: Context): Drawable? =
        context.packageManager.getApplicationIcon(context.applicationInfo)

    /** The label for the task list: the given name, else the app's own. */
    @JvmStatic
    fun getAppLabel(name: String?): String =
        if (name.isNullOrEmpty()) getAppName(com.garrilix.common.app.AppContext.mApp) else name
}
