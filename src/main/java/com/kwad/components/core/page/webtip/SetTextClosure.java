/*
 * Carries the arguments of a setText call so that an aspect can later perform that call through
 * setTextBody.
 */
package com.kwad.components.core.page.webtip;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class SetTextClosure extends JoinPointClosure {
    public SetTextClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] state) {
        // Reads the array given at construction; the run argument is ignored.
        Object[] objArr = this.state;
        WebTipBar.setTextBody((WebTipBar) objArr[0], (TextView) objArr[1], (CharSequence) objArr[2], (JoinPoint) objArr[3]);
        return null;
    }
}
