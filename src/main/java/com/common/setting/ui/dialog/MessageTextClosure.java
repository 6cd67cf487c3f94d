/*
 * Holds a captured argument array and, when run, calls UpdateDialogFragment.setMessageText with
 * its four slots in order, ignoring run's own argument and returning null.
 */
package com.common.setting.ui.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class MessageTextClosure extends JoinPointClosure {
    public MessageTextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        UpdateDialogFragment.setMessageText((UpdateDialogFragment) this.state[0], (TextView) this.state[1], (CharSequence) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
