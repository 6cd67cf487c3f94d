package unnamed

/** XPopup's show animators, under the names the popups use. */
typealias PopupAnimator = com.lxj.xpopup.animator.PopupAnimator

typealias ScaleAlphaPopupAnimator = com.lxj.xpopup.animator.ScaleAlphaAnimator
