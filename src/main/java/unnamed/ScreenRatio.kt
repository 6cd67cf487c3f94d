/*
 * Scales layout sizes against a design baseline 360 wide and 800 high, with the height measured
 * after removing the status bar, and applies them through a data-binding adapter.
 */
package unnamed

import android.view.View
import androidx.databinding.BindingAdapter
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.AppContext
import java.util.Locale

object ScreenRatio {

    //根据当前宽适配宽度系数
    @JvmStatic
    fun getWidthRatio():Float{
        // Rounded to two decimals by formatting; Locale.US keeps a dot separator so toFloat can
        // parse it. A 1080 px wide screen gives 3.00.
        val widthRatio: String = String.format(Locale.US, "%.2f", (DensityUtils.getScreenWidth(AppContext.app)*1f) / 360)
        return  widthRatio.toFloat()
    }
    //根据当前高度适配高度系数
    @JvmStatic
    fun getHeightRatio(): Float {
        // Needs a top activity; the non-null assertion throws if the activity stack is empty.
        val statusBarHeight = com.gyf.immersionbar.ImmersionBar.getStatusBarHeight(ActivityStackManager.getInstance().topActivity()!!)
        val widthRatio: String = String.format(Locale.US, "%.2f", ((DensityUtils.getScreenHeight(AppContext.app)-statusBarHeight)*1f) / 800)
        return  widthRatio.toFloat()
    }

    @BindingAdapter(value = ["w_width", "w_height", "h_height"], requireAll = false)
    @JvmStatic
    fun setSizeByRatio(
        view: View,
        wWidth:Int,
        wHeight:Int,
        hHeight:Int
    ) {
        val layoutParams = view.layoutParams
        val widthRatio = getWidthRatio()
        val heightRatio = getHeightRatio()
        // Attributes that are not set arrive as 0, and non-positive values leave that dimension
        // unchanged.
        if (wWidth > 0) layoutParams.width = (wWidth * widthRatio).toInt()
        // w_height scales a height by the width ratio so it keeps proportion with w_width; for
        // example 100 at ratio 3.00 gives 300. When both are set, h_height, applied next,
        // overrides it.
        if (wHeight > 0) layoutParams.height = (wHeight * widthRatio).toInt()
        if (hHeight > 0) layoutParams.height = (hHeight * heightRatio).toInt()
        view.layoutParams = layoutParams
    }


}
