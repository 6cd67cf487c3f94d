/*
 * Holds a deferred TextView.setText call for LiveSubscribeDialog. The constructor stores a state
 * array, and run later replays the call from that array.
 */
package com.kwad.components.ad.reward.livesubscribe;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class LiveSubscribeDialog$AjcClosure3 extends JoinPointClosure {
   public LiveSubscribeDialog$AjcClosure3(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is dialog, text view, text and join point. bindData builds this closure
      // for the main content text, and run ignores its args and returns null.
      LiveSubscribeDialog.setTextAroundBody2((LiveSubscribeDialog)state[0], (TextView)state[1], (CharSequence)state[2], (JoinPoint)state[3]);
      return null;
   }
}
