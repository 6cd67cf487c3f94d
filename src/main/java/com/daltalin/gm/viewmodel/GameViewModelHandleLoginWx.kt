package com.daltalin.gm.viewmodel

import unnamed.BridgeCode

internal fun GameViewModel.handleLoginWxBody() {
    // Register the callback before starting the sign-in so the reply has a handler.
    this.bridge?.setLoginCallback(GameViewModelLoginWxCallback(this))
    this.startWxLogin(BridgeCode.LOGIN_WX)
}
