/*
 * Shows an install-prompt dialog for an ad and keeps at most one tracked instance in the static
 * field amp. The static a(...) methods check their inputs, dismiss any dialog still showing, then
 * show a new one and store it only after show() returns. g fills the layout: the content, confirm
 * and cancel labels are each set through SensitiveTextAspect.onSetText, using a closure whose
 * state array holds dialog, view, text and join point, and which calls the matching
 * setText_aroundBody method. dismiss notifies the dismiss listener and clears amp, so Ap and nQ
 * then report no showing dialog.
 */
package com.kwad.sdk.install.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.al;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

/**
 * 安装提示弹框
 */
public final class a extends com.kwad.components.core.proxy.d {

  /**
   * Read in g for the tip text and ad info, and passed to the logging and reporting calls in the
   * confirm callbacks.
   */
  private final AdTemplate mAdTemplate;

  private final @Nullable
  OnClickListener mOnClickListener;

  private final @Nullable
  OnDismissListener amq;


  /**
   * The tracked dialog or null; set only after show() succeeds and cleared in dismiss, so a failed
   * show leaves no entry.
   */
  @SuppressLint("StaticFieldLeak")
  private static a amp;

  private a(@NonNull Activity activity, @NonNull AdTemplate adTemplate,
              @Nullable OnDismissListener onDismissListener,
              @Nullable OnClickListener clickListener) {
    super(activity);
    mAdTemplate = adTemplate;
    amq = onDismissListener;
    mOnClickListener = clickListener;
  }

  /**
   * Returns true only when a showing dialog existed and was dismissed, otherwise false without
   * side effects.
   */
  public static boolean Ap() {
    if (amp != null && amp.isShowing()) {
      amp.dismiss();
      return true;
    }

    return false;
  }

  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;
  private static JoinPoint.StaticPart ajc$tjp_2 = null;

  /**
   * Called from the static initializer, so the three static parts exist before g builds a join
   * point from each.
   */
  private static void ajc$preClinit() {
    Factory factory = new Factory("SourceFile", a.class);
    ajc$tjp_0 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText",
            "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 107
    );
    ajc$tjp_1 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText",
            "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 108
    );
    ajc$tjp_2 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText",
            "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 109
    );
  }

  static {
    ajc$preClinit();
  }

  /**
   * Same test as Ap but never dismisses.
   */
  public static boolean nQ() {
    return amp != null && amp.isShowing();
  }

  /**
   * The listener runs after super.dismiss(); any Throwable in these steps is reported instead of
   * thrown, and in that case amp is not cleared.
   */
  @Override
  public final void dismiss() {
    try {
      super.dismiss();
      if (amq != null) {
        amq.onDismiss(this);
      }
      amp = null;
    } catch (Throwable t) {
      ServiceProvider.reportSdkCaughtException(t);
    }
  }

  @Override
  public final int getLayoutId() {
    return R.layout.ksad_install_dialog;
  }

  /**
   * Views are looked up before the texts are set; each label's text is applied only through the
   * aspect's onSetText with its own closure.
   */
  @Override
  public final void g(View rootView) {
    TextView tvContent = (TextView) rootView.findViewById(R.id.ksad_install_tips_content);
    TextView cancel = (TextView) rootView.findViewById(R.id.ksad_install_cancel);
    TextView confirm = (TextView) rootView.findViewById(R.id.ksad_install_tv);

    final AdInfo adInfo = com.kwad.sdk.core.response.b.e.dS(mAdTemplate);
    String tips = d.F(com.kwad.sdk.core.response.b.e.dS(mAdTemplate));
    // An empty custom tip falls back to the default string formatted with response.b.a.au(adInfo).
    if (tips.equals("")) {
      tips = mContext.getString(R.string.ksad_install_tips, com.kwad.sdk.core.response.b.a.au(adInfo));
    }
    // each setText call is routed through the aspect's around advice
    JoinPoint contentJoinPoint = Factory.makeJoinPointWithArg(ajc$tjp_0, this, tvContent, tips);
    SensitiveTextAspect contentAspect = SensitiveTextAspect.aspectOf();
    // Slot order dialog, view, text, join point is read back by index in a$AjcClosure1.run.
    Object[] contentState = {this, tvContent, tips, contentJoinPoint};
    contentAspect.onSetText(new a$AjcClosure1(contentState).linkClosureAndJoinPoint(4112));

    String confirmText = d.AA();
    JoinPoint confirmJoinPoint = Factory.makeJoinPointWithArg(ajc$tjp_1, this, confirm, confirmText);
    SensitiveTextAspect confirmAspect = SensitiveTextAspect.aspectOf();
    Object[] confirmState = {this, confirm, confirmText, confirmJoinPoint};
    confirmAspect.onSetText(new a$AjcClosure3(confirmState).linkClosureAndJoinPoint(4112));

    String cancelText = d.AB();
    JoinPoint cancelJoinPoint = Factory.makeJoinPointWithArg(ajc$tjp_2, this, cancel, cancelText);
    SensitiveTextAspect cancelAspect = SensitiveTextAspect.aspectOf();
    Object[] cancelState = {this, cancel, cancelText, cancelJoinPoint};
    cancelAspect.onSetText(new a$AjcClosure5(cancelState).linkClosureAndJoinPoint(4112));

    // Cancel dismisses first and then reports BUTTON_NEGATIVE, so the listener sees the dialog
    // already closed and the dismiss listener has already run.
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        dismiss();
        if (mOnClickListener != null) {
          mOnClickListener.onClick(a.this, DialogInterface.BUTTON_NEGATIVE);
        }
      }
    });

    // Confirm does not dismiss; it reports BUTTON_POSITIVE first, then passes the value from
    // download.a.H(adInfo) to al.a.
    confirm.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        if (mOnClickListener != null) {
          mOnClickListener.onClick(a.this, DialogInterface.BUTTON_POSITIVE);
        }
        al.a(com.kwad.sdk.core.download.a.H(adInfo), new al.a() {
          @Override
          public final void oK() {
            // Success path: logs the template with value 1 and records it through
            // commercial.a.a.aZ.
            com.kwad.sdk.core.adlog.c.h(mAdTemplate, 1);
            com.kwad.sdk.commercial.a.a.aZ(mAdTemplate);
          }

          @Override
          public final void d(Throwable t) {
            // Failure path: sends the template, a fixed code and the full stack trace text.
            com.kwad.sdk.commercial.a.a.i(mAdTemplate, 100003, Log.getStackTraceString(t));
          }
        });
      }
    });
  }

  /**
   * Returns false for a null or finishing activity, a null template, or any Throwable from
   * construction or show(); an earlier showing dialog is dismissed before the new one is created.
   */
  public static boolean a(Activity activity, AdTemplate adTemplate,
                          @Nullable OnDismissListener onDismissListener,
                          @Nullable OnClickListener clickListener) {
    if (activity == null || activity.isFinishing()) {
      return false;
    }
    if (adTemplate == null) {
      return false;
    }
    if (amp != null && amp.isShowing()) {
      amp.dismiss();
    }
    try {
      a installTipsDialog
              = new a(activity, adTemplate, onDismissListener, clickListener);
      installTipsDialog.show();
      amp = installTipsDialog;
      return true;
    } catch (Throwable ignored) {
      return false;
    }
  }

  public static boolean a(Activity activity,
                          OnDismissListener onDismissListener,
                          OnClickListener clickListener) {
    if (activity == null || activity.isFinishing()) {
      return false;
    }
    // Takes the template from c.Au().Av(); returns false when it is null, otherwise defers to the
    // four-argument overload.
    AdTemplate adTemplate = c.Au().Av();
    if (adTemplate == null) {
      return false;
    }
    return a(activity, adTemplate, onDismissListener, clickListener);
  }

  /**
   * Closure target that performs the plain setText; the dialog and join point arguments go unused.
   */
  static final void setText_aroundBody0(a dialog, TextView view, CharSequence text, JoinPoint joinPoint) {
    view.setText(text);
  }

  static final void setText_aroundBody2(a dialog, TextView view, CharSequence text, JoinPoint joinPoint) {
    view.setText(text);
  }

  static final void setText_aroundBody4(a dialog, TextView view, CharSequence text, JoinPoint joinPoint) {
    view.setText(text);
  }
}
