package com.garrilix.common.base

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import org.greenrobot.eventbus.EventBus

abstract class BaseCenterPopupView(context: Context) : CenterPopupView(context) {


    override fun এ() {
        super.এ()
    }

    // Unregisters the popup from EventBus if a subclass registered it.
    override fun ኬ() {
        // Subclasses may or may not register with EventBus. Checking first lets this base serve
        // both cases.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.ኬ()
    }

}
