/*
 * Keeps an intercepted TextView.setText call's arguments in a state array; run ignores its own
 * arguments, passes them to TipsCardPresenter.setTextInternal and returns null.
 */
package com.kwad.components.ad.reward.livesubscribe;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class SetTextClosure extends JoinPointClosure {
    public SetTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public java.lang.Object run(java.lang.Object[] args) {
        Object[] state = this.state;
        TipsCardPresenter.setTextInternal((TipsCardPresenter)state[0], (TextView)state[1], (CharSequence)state[2], (JoinPoint)state[3]);
        return null;
    }
}
