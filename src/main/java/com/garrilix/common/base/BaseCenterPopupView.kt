/*
 * Base for centered XPopup dialogs. After dismissal it removes the popup from EventBus, so
 * subclasses may register it without having to unregister it themselves.
 */
package com.garrilix.common.base

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context) {


    override fun beforeShow() {
        super.beforeShow()
    }

    // Unregisters the popup from EventBus if a subclass registered it.
    override fun doAfterDismiss() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.doAfterDismiss()
    }

}
