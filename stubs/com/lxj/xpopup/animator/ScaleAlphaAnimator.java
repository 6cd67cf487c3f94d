// Stand-in for XPopup's scale-and-fade show animator, centred on the target.
package com.lxj.xpopup.animator;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    private final View target;
    private final int duration;

    /**
     * The animation kind is ignored here, whereas XPopup uses it to pick the scale pivot.
     */
    public ScaleAlphaAnimator(View target, int duration, PopupAnimation animation) {
        this.target = target;
        this.duration = duration;
    }

    @Override
    public void initAnimator() {
        target.setAlpha(0f);
        target.setScaleX(0.85f);
        target.setScaleY(0.85f);
    }

    @Override
    public void animateShow() {
        target.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).start();
    }
}
