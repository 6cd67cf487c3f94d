package com.kwad.components.ad.reward.livesubscribe;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

/**
 * Runs setTextAroundBody2 for the description view; state holds presenter, view, text and join
 * point, in order.
 */
public class LiveSubscribePresenter$AjcClosure3 extends JoinPointClosure {
   public LiveSubscribePresenter$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      LiveSubscribePresenter.setTextAroundBody2((LiveSubscribePresenter)state[0], (TextView)state[1], (CharSequence)state[2], (JoinPoint)state[3]);
      return null;
   }
}
