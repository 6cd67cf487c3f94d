/*
 * Loads images into ImageViews with Glide, either circle-cropped or with a gray placeholder. A
 * null context skips the load silently.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.example.library_mvvm.R

object GlideImageLoader {

    /**
     * Gray placeholder, error and fallback options, applied by loadImage.
     */
    private var defaultOptions = RequestOptions().placeholder(R.color.gray).error(R.color.gray)
        .fallback(R.color.gray)

    private val options = RequestOptions().placeholder(R.color.white).error(R.color.white)
        .fallback(R.color.white)

    /**
     * Applies only the circle crop, so no placeholder or error drawable is set.
     */
    fun loadCircleImage(context: Context?, url: Any, imageView: ImageView) {
        context?.let {
            Glide.with(it).load(url).apply(RequestOptions.bitmapTransform(CircleCrop())).into(imageView)
        };
    }

    fun loadImage(context: Context?, url: Any, imageView: ImageView) {
        // An empty url.toString() returns early, so the ImageView keeps whatever it showed before.
        if (TextUtils.isEmpty(url.toString()))
            return
        context?.let {
            Glide.with(it).load(url).apply(defaultOptions).into(imageView)
        };
    }

}
