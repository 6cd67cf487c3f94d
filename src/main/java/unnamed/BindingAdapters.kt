/*
 * Data binding adapter for visibleGone: true shows the view, and false sets GONE so the view takes
 * no layout space.
 */
package unnamed

import android.view.View
import androidx.databinding.BindingAdapter

object BindingAdapters {
    @BindingAdapter("visibleGone")
    @JvmStatic
    fun setVisibleGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
