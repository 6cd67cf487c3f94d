/*
 * Holds a deferred TextView.setText call for LiveSubscribeDialog. The constructor stores a state
 * array, and run later replays the call from that array.
 */
package com.kwad.components.ad.reward.livesubscribe;

import android.widget.TextView;

import org.aspectj.lang.JoinPoint;

import unnamed.JoinPointClosure;

public class LiveSubscribeDialog$AjcClosure7 extends JoinPointClosure {
   public LiveSubscribeDialog$AjcClosure7(Object[] state) {
      super(state);
   }

   @Override
   public Object run(Object[] args) {
      Object[] state = this.state;
      // The state order is dialog, text view, text and join point. bindData builds this closure
      // for the formatted video detail text, and run ignores its args and returns null.
      LiveSubscribeDialog.setTextAroundBody6((LiveSubscribeDialog)state[0], (TextView)state[1], (CharSequence)state[2], (JoinPoint)state[3]);
      return null;
   }
}
