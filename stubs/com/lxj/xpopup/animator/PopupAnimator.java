// Stand-in for XPopup's com.lxj.xpopup.animator.PopupAnimator: what a popup plays on its content when it shows.
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
    /** Puts the target in its start state before the popup is shown. */
    public abstract void initAnimator();

    public abstract void animateShow();
}
