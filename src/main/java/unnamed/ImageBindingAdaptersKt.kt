/*
 * Binding adapter for ImageView that applies only when both attributes are set. It prefers the
 * resource id and otherwise uses the drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter

@BindingAdapter("loadLocalImage", "drawableImg")
fun setImageSource(view: ImageView, @DrawableRes imageResource: Int, drawableImg: Drawable) {
    // Zero is never a valid resource id, so it selects drawableImg instead.
    if (imageResource != 0) {
        view.setImageResource(imageResource)
    } else {
        view.setImageDrawable(drawableImg)
    }
}
