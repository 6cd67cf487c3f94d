package unnamed

import android.content.res.Resources

/** dp to px with the system density. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

fun Any.toJson(): String = GsonUtils.toJson(this)
