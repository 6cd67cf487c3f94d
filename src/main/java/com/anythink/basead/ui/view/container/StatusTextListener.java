/*
 * Shows each new ad status string in the container's content view when that view is a TextView.
 * Rather than calling setText directly, it builds an AspectJ join point and a closure holding the
 * listener, view and text, then hands both to the aspect's onSetText. The real setText happens
 * only in setText_aroundBody0, when that closure runs.
 */
package com.anythink.basead.ui.view.container;

import android.view.View;
import android.widget.TextView;

import com.anythink.basead.AdStatusTracker;
import com.anythink.core.common.model.AdModel;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

final class StatusTextListener extends AdStatusTracker.StatusListener {
    /**
     * Static description of the setText call site. The static initializer sets it once through
     * ajc$preClinit, before any join point is built from it.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final AdContainer container;

    static {
        ajc$preClinit();
    }

    StatusTextListener(AdContainer container, AdModel model) {
        super(model);
        this.container = container;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("<Unknown>", StatusTextListener.class);
        ajc$tjp_0 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 277);
    }

    @Override // com.anythink.basead.AdStatusTracker.StatusListener
    public final void onStatusChanged(String str) {
        AdContainer adContainer = this.container;
        // The view is created lazily on the first status change.
        if (adContainer.contentView == null) {
            adContainer.initView();
        }
        View view = this.container.contentView;
        // Any other view type, or null, drops the status without an update.
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The setText call is routed through the aspect's around advice
            JoinPoint joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_0, this, textView, str);
            SensitiveTextAspect.aspectOf().onSetText(new StatusTextListener$AjcClosure1(new Object[]{this, textView, str, joinPoint}).linkClosureAndJoinPoint(4112));
        }
    }

    /**
     * This is the original setText body, run from the closure. The listener and join point
     * parameters go unused here.
     */
    static final void setText_aroundBody0(StatusTextListener statusTextListener, TextView textView, CharSequence charSequence, JoinPoint joinPoint) {
        textView.setText(charSequence);
    }
}
