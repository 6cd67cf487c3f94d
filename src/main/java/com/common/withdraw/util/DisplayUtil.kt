/*
 * Helpers for launching an activity by type and converting between dp and px by screen density;
 * the screen-size readers return dp, not pixels.
 */
package com.common.withdraw.util

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * block configures the Intent, for example by adding extras, before the activity is started.
 */
inline fun <reified T> startActivity(context: Context, block: (Intent) -> Unit) {
    context.startActivity(
        Intent(context, T::class.java).apply {
            block.invoke(this)
        }
    )
}

/**
 * Rounds half up: at density 2.0, 3f gives 3 * 2 + 0.5 = 6.5, truncated to 6 px.
 */
fun Float.dpToPx(context: Context): Int {
    val scale: Float = context.resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

fun getScreenWidth(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    val widthPixels: Int = outMetrics.widthPixels
    // Converts to dp, so at density 3.0 a 1080 px width returns 360.
    return widthPixels.toFloat().pxToDp(context)

}

fun Float.pxToDp(context: Context): Int {
    val scale: Float = context.resources.displayMetrics.density
    return (this / scale + 0.5f).toInt()
}

fun getScreenHeight(context: Context): Int {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val outMetrics = DisplayMetrics()
    wm.defaultDisplay.getMetrics(outMetrics)
    val pixels: Int = outMetrics.heightPixels
    return pixels.toFloat().pxToDp(context)
}
