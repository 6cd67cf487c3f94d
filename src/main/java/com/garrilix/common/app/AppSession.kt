package com.garrilix.common.app

import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.model.AppConfigModel

/** What the running app holds for the signed-in user; reset() forgets it. */
class AppSession private constructor() {

    fun reset() {
        AppConfigModel.config = AppConfigBean()
    }

    companion object {
        @JvmField
        val instance = AppSession()
    }
}
