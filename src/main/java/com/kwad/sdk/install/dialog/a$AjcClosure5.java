package com.kwad.sdk.install.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class a$AjcClosure5 extends JoinPointClosure {

  public a$AjcClosure5(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] objs) {
    Object[] state = this.state;
    // Runs the cancel setText body; slot order must match cancelState in a.g.
    a.setText_aroundBody4((a) state[0], (TextView) state[1], (CharSequence) state[2], (JoinPoint) state[3]);
    return null;
  }
}
