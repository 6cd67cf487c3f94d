package unnamed

import android.os.Build

/**
 * On API 19 and above, or when SDK_INT is unreadable, the platform's addSuppressed is used.
 * Otherwise the base class handles it.
 */
open class ThrowableCompat : ThrowableBase() {

    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = ThrowableSdkVersion.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun suppress(cause: Throwable, exception: Throwable) = when {
        isSdkAtLeast(Build.VERSION_CODES.KITKAT) -> cause.addSuppressed(exception)
        else -> super.suppress(cause, exception)
    }
}

private object ThrowableSdkVersion {
    /**
     * Read reflectively, so this also loads where android.os.Build is absent.
     */
    val sdkInt: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }.takeIf { it != null && it > 0 }
}
