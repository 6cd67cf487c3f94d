/*
 * Keeps one loading popup at a time: show closes any popup still showing, then builds and shows a
 * new one. dismiss closes the last popup that show built. createBuilder returns a builder with the
 * same back-press and outside-touch settings plus a scale-alpha animation, and tracks nothing it
 * builds.
 */
package unnamed

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

object PopupManager {
    private var currentPopup: BasePopupView? = null

    /**
     * 显示普通加载Popup（非可中断）
     */
    @JvmStatic
    fun show(context: Context, msg: String) {
        // 如果当前有Popup显示，先关闭
        if (currentPopup?.isShow == true) {
            currentPopup?.dismiss()
        }

        val popup = XPopup.Builder(context).apply {
            ᤊ(false)
            // Back press and outside touch are both disabled here, so the user cannot close the
            // loading popup either way.
            dismissOnBackPressed(false)
            Ѐ(true)
            ᘥ(false)
            ਯ(false)
            ዿ(false)
            dismissOnTouchOutside(false)
        }

        val popupView = popup.asLoading(msg)
        popupView.show()
        // Only popups from show are tracked, so dismiss never closes popups built from
        // createBuilder.
        currentPopup = popupView
    }

    @JvmStatic
    fun dismiss() {
        currentPopup?.dismiss()
    }

    @JvmStatic
    fun createBuilder(context: Context): XPopup.Builder {
        return XPopup.Builder(context).apply {
            popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            ᤊ(false)
            dismissOnBackPressed(false)
            Ѐ(true)
            ᘥ(false)
            ਯ(false)
            dismissOnTouchOutside(false)
        }
    }

}
