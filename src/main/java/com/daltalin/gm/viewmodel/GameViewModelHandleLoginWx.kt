package com.daltalin.gm.viewmodel

import unnamed.BridgeCode

internal fun GameViewModel.handleLoginWxBody() {
    // Register the callback before reporting LOGIN_WX so the reply has a handler.
    this.bridge?.setLoginCallback(GameViewModelLoginWxCallback(this))
    this.reportBridgeCode(BridgeCode.LOGIN_WX)
}
