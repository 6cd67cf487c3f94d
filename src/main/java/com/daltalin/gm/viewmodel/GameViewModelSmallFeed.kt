package com.daltalin.gm.viewmodel

internal fun GameViewModel.showPendingDialog() {
    // This only raises the flag; clearing it must happen elsewhere.
    this.pendingDialog.value = true
}
