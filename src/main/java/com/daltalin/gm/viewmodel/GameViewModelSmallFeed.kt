/*
 * Asks for a small feed ad by setting smallFeedAdRequest true.
 */
package com.daltalin.gm.viewmodel

internal fun GameViewModel.requestSmallFeedAd() {
    this.smallFeedAdRequest.value = true
}
