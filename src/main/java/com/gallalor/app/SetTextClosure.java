package com.gallalor.app;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.HookTask;

public class SetTextClosure extends HookTask {
  public SetTextClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state order follows the args array built in VideoTipsTask: this, TextView, text, join point.
    Object[] state = this.state;
    VideoTipsTask.setTipText((VideoTipsTask) state[0], (TextView) state[1], (CharSequence) state[2], (JoinPoint) state[3]);
    return null;
  }
}
