/*
 * Wraps the status column's setText call for SensitiveTextAspect's around advice; run unpacks the
 * captured values and sets the text through RecordAdapter.setStatusText.
 */
package com.daltalin.gm.widget;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class StatusTextClosure extends JoinPointClosure {
    public StatusTextClosure(Object[] context) {
        super(context);
    }

    @Override
    public Object run(Object[] paramsArray) {
        // Slots are read in the order onBindViewHolder builds them (adapter, view, text, join
        // point); paramsArray is not used.
        Object adapter = state[0];
        TextView textView = (TextView) state[1];
        CharSequence text = (CharSequence) state[2];
        JoinPoint joinPoint = (JoinPoint) state[3];

        WithdrawalRecyclerView.RecordAdapter.setStatusText((WithdrawalRecyclerView.RecordAdapter) adapter, textView, text, joinPoint);
        return null;
    }
}
