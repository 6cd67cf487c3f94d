/*
 * Base for XPopup full-screen popups that stretches the backing dialog window to match the screen
 * in both directions before each show.
 */
package com.garrilix.common.base

import android.content.Context
import android.view.WindowManager
import com.lxj.xpopup.impl.FullScreenPopupView

abstract class BaseFullScreenPopupView(context: Context) : FullScreenPopupView(context) {
    override fun beforeShow() {
        super.beforeShow()
        // Stretch the popup's dialog window over the whole screen.
        val attributes = dialog?.window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.MATCH_PARENT
        // Setting the attributes back makes the window apply the new size; if the dialog or its
        // window is null, the whole step does nothing.
        dialog?.window?.attributes = attributes
    }

}
