/*
 * Switches the app out of full-screen mode when this popup is created and back into full-screen
 * mode when it is dismissed, through AppContext.instance.setFullScreen.
 */
package com.common.withdraw.dialog

import android.content.Context
import com.garrilix.common.app.AppContext
import com.lxj.xpopup.impl.FullScreenPopupView

open class BaseFullPopupView protected constructor(context: Context) : FullScreenPopupView(context) {


    override fun onDismiss() {
        super.onDismiss()
        AppContext.instance.setFullScreen(true)
    }

    override fun onCreate() {

        AppContext.instance.setFullScreen(false)

        super.onCreate()


    }




}
