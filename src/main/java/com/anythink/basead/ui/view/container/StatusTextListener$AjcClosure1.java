/*
 * Wraps a pending TextView.setText call as a closure for the around advice. run ignores its
 * argument and replays the listener, view, text and join point it captured.
 */
package com.anythink.basead.ui.view.container;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class StatusTextListener$AjcClosure1 extends JoinPointClosure {
    public StatusTextListener$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] arr) {
        Object[] objectState = this.state;
        // The state order must match the array built in onStatusChanged: listener, view, text,
        // join point.
        StatusTextListener.setText_aroundBody0((StatusTextListener) objectState[0], (TextView) objectState[1], (CharSequence) objectState[2], (JoinPoint) objectState[3]);
        return null;
    }
}
