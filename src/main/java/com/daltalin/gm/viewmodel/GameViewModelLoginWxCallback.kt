package com.daltalin.gm.viewmodel

import com.garrilix.common.bean.WechatBean
import com.garrilix.common.model.AppConfigModel
import unnamed.PreferenceStore
import unnamed.WechatCallback

class GameViewModelLoginWxCallback(private val model: GameViewModel) : WechatCallback {

    override fun onSuccess(bean: WechatBean?) {
        PreferenceStore.put("is_login", true)
        AppConfigModel.config.userData?.setUname(bean?.nickname)
        AppConfigModel.config.userData?.setPic(bean?.headimgurl)
        AppConfigModel.config.userData?.setBind_wx(true)
        model.resultData.value = bean
    }

    override fun onFailure(s: String?) {
        // On failure resultData carries the error String instead of a WechatBean, so observers
        // must check the type.
        model.resultData.value = s
    }
}
