/*
 * Chooses the Random implementation by Android SDK level: PlatformRandom from N upward, otherwise
 * the parent's createRandom.
 */
package unnamed

import android.os.Build
import kotlin.random.Random

open class RandomCompat : ThrowableCompat() {

    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = RandomSdkVersion.sdkInt
        return sdkInt == null || sdkInt >= version
    }

    override fun createRandom(): Random = if (isSdkAtLeast(Build.VERSION_CODES.N)) PlatformRandom() else super.createRandom()
}

private object RandomSdkVersion {
    /**
     * SDK_INT is read by reflection. If the lookup fails, as outside Android, or the value is not
     * positive, this is null, and isSdkAtLeast treats null as new enough.
     */
    val sdkInt: Int? = try {
        Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
    } catch (e: Throwable) {
        null
    }.takeIf { it != null && it > 0 }
}
