package com.kwad.sdk.install.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class a$AjcClosure3 extends JoinPointClosure {

  public a$AjcClosure3(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] objs) {
    Object[] state = this.state;
    // Runs the confirm setText body; slot order must match confirmState in a.g.
    a.setText_aroundBody2((a) state[0], (TextView) state[1], (CharSequence) state[2], (JoinPoint) state[3]);
    return null;
  }
}
