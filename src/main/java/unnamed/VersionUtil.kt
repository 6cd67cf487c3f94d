package unnamed

import com.garrilix.common.app.AppContext

/** "Old version" means the app was first started by an earlier build than the one running now. */
object VersionUtil {

    private const val KEY_FIRST_VERSION_CODE = "KEY_FIRST_VERSION_CODE"

    @JvmStatic
    fun isOldVersion(): Boolean {
        val ctx = AppContext.context
        @Suppress("DEPRECATION")
        val current = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode.toLong()
        val first = PreferenceStore.getLong(KEY_FIRST_VERSION_CODE, 0L)
        if (first == 0L) {
            PreferenceStore.putLong(KEY_FIRST_VERSION_CODE, current)
            return false
        }
        return first < current
    }

    /** This build's version code and name. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(): Int = AppContext.context.let { it.packageManager.getPackageInfo(it.packageName, 0).versionCode }

    @JvmStatic
    fun getVersionName(): String = AppContext.context.let { it.packageManager.getPackageInfo(it.packageName, 0).versionName ?: "" }
}
