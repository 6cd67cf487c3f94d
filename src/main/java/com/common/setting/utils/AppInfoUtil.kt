/*
 * Reads the running app's launcher icon and display label from its ApplicationInfo through the
 * package manager.
 */
package com.common.setting.utils

import android.content.Context
import android.graphics.drawable.Drawable

object AppInfoUtil {
    fun getAppIcon(context: Context): Drawable {
        return context.applicationInfo.loadIcon(context.packageManager)
    }

    fun getAppName(context: Context): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

}
