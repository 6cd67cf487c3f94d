/*
 * Holds a captured argument array and, when run, calls UpdateDialogFragment.setTitleText with its
 * four slots in order, ignoring run's own argument and returning null.
 */
package com.common.setting.ui.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class TitleTextClosure extends JoinPointClosure {
    public TitleTextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        UpdateDialogFragment.setTitleText((UpdateDialogFragment) this.state[0], (TextView) this.state[1], (CharSequence) this.state[2], (JoinPoint) this.state[3]);
        return null;
    }
}
