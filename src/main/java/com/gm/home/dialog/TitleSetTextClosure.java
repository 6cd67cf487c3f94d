package com.gm.home.dialog;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.HookTask;

public class TitleSetTextClosure extends HookTask {
  public TitleSetTextClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    // The state order follows the args array built in UserAgreementDialog: this, TextView, text, join point.
    Object[] state = this.state;
    UserAgreementDialog.setTitleTextBody((UserAgreementDialog) state[0], (TextView) state[1], (CharSequence) state[2], (JoinPoint) state[3]);
    return null;
  }
}
