/*
 * Closure that the text aspect runs to perform the setText, unpacking fragment, view, text and
 * join point from its state array into applyText.
 */
package com.common.withdraw.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class SetTextClosure extends JoinPointClosure {
    public SetTextClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        AtmWithDrawADDialogFragment.applyText((AtmWithDrawADDialogFragment) state[0],(TextView) state[1],(CharSequence) state[2],(JoinPoint)state[3]);
        return null;
    }
}
