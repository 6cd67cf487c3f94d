/*
 * Loads a drawable by resource id through AppCompatResources using AppContext.instance. The
 * receiver Context is not used.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.garrilix.common.app.AppContext

fun Context.getDrawable(@DrawableRes id: Int): Drawable? {
    return AppCompatResources.getDrawable(AppContext.instance, id)
}
