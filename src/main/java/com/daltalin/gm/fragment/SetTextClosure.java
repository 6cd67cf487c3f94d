/*
 * Around-advice closure that performs the intercepted setText: run ignores its argument and passes
 * the fragment, view, text and join point held in state to WithdrawalRecordFragment.setText.
 */
package com.daltalin.gm.fragment;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class SetTextClosure extends JoinPointClosure {
    public SetTextClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        WithdrawalRecordFragment.setText((WithdrawalRecordFragment)state[0], (TextView)state[1], (CharSequence)state[2], (JoinPoint)state[3]);
        return null;
    }
}
