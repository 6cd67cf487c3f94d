package com.kwad.sdk.install.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class a$AjcClosure1 extends JoinPointClosure {

  public a$AjcClosure1(Object[] objs) {
    super(objs);
  }

  @Override
  public Object run(Object[] objs) {
    // Slots follow the array built in a.g: dialog, view, text, join point.
    Object[] state = this.state;
    // Runs the content setText body; slot order must match contentState in a.g.
    a.setText_aroundBody0((a) state[0], (TextView) state[1], (CharSequence) state[2], (JoinPoint) state[3]);
    return null;
  }
}
