@file:JvmName("LayoutInflaterPatchKt")

package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater

/**
 * An inflater takes setFactory once; clearing its flag lets the filtering factory be set after
 * another one.
 */
@SuppressLint("SoonBlockedPrivateApi")
fun LayoutInflater.checkOriginal() {
    runCatching {
        LayoutInflater::class.java.getDeclaredField("mFactorySet").apply { isAccessible = true }.setBoolean(this, false)
    }
}
