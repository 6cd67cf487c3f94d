/*
 * Runnable that overlays a blinking text tip in the centre of an ad activity's content view and
 * removes it when the animation ends. It acts only when the config's video tip switch is 1. It
 * installs SensitiveInflaterFactory on the activity's inflater, inflates video_tips_view, filters
 * the tip text through WordFilter and colours its last two characters. The text is set through
 * SensitiveTextAspect, which receives a SetTextClosure carrying this task, the TextView, the text
 * and a join point built from the static tipTextPart; setTipText performs the actual setText.
 */
package com.gallalor.app;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.syvovan.qwdp.R;
import com.garrilix.common.model.AppConfigModel;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.LayoutInflaterPatchKt;
import unnamed.SensitiveInflaterFactory;
import unnamed.SensitiveTextAspect;
import unnamed.WordFilter;

class VideoTipsTask implements Runnable {

    final Activity activity;

    VideoTipsTask(App app, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        // Any exception, such as from a missing config or a tip text shorter than two characters,
        // is printed and the tip is not shown.
        try {
            if (activity == null) {
                return;
            }
            FrameLayout container = activity.findViewById(android.R.id.content);
            if (container == null) {
                return;
            }
            if (AppConfigModel.config.getVideoTextTipsSwitch() == 1) {
                if (activity.getLayoutInflater() != null) {
                    LayoutInflaterPatchKt.checkOriginal(activity.getLayoutInflater());
                }
                try {
                    // LayoutInflater.setFactory throws if a factory is already set, so a repeat
                    // call on the same inflater is ignored and inflation goes on with the existing
                    // factory.
                    activity.getLayoutInflater().setFactory(new SensitiveInflaterFactory());
                } catch (Exception e) {
                }
                // Inflated without a parent, so the root has no layout params until they are set
                // below.
                View view = activity.getLayoutInflater().inflate(R.layout.video_tips_view, null);
                if (view == null || container == null || activity == null) {
                    return;
                }
                TextView titleTv = view.findViewById(R.id.titleTv);
                SpannableString ss = new SpannableString(WordFilter.replaceWords("即可获得jl;"));
                int len = ss.length();
                // Colours the span from len - 2 to len, the last two characters of the filtered
                // text.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FDDB6F")), len - 2, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // setText is routed through the aspect's advice
                JoinPoint joinPoint = Factory.makeJoinPointWithArg(tipTextPart, this, titleTv, ss);
                SensitiveTextAspect aspect = SensitiveTextAspect.aspectOf();
                Object[] args = {this, titleTv, ss, joinPoint};
                aspect.onSetText(new SetTextClosure(args).linkClosureAndJoinPoint(4112));
                // Wrap-content size with centre gravity places the tip in the middle of the
                // content frame.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                view.setLayoutParams(params);
                container.addView(view);
                view.setVisibility(View.VISIBLE);

                try {
                    // Fades from opaque to transparent over 3000 ms and runs 5 times in all
                    // (repeat count 4) with reversing: 1 to 0, 0 to 1, 1 to 0, 0 to 1, 1 to 0.
                    // That is about 15 seconds, ending invisible.
                    Animation animation = new AlphaAnimation(1.0f, 0f);
                    animation.setDuration(3000);
                    animation.setRepeatCount(4);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            try {
                                if (view != null) {
                                    view.setVisibility(View.GONE);
                                }
                                if (container != null && view != null) {
                                    container.removeView(view);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    view.startAnimation(animation);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static JoinPoint.StaticPart tipTextPart;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        // Builds the static join point for the TextView.setText call site. Static initialization
        // sets tipTextPart before run can use it.
        Factory factory = new Factory("App.java", VideoTipsTask.class);
        tipTextPart = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 244);
    }

    /**
     * Called from SetTextClosure.run with the arguments this task packed; only the TextView and
     * text are used.
     */
    static final void setTipText(VideoTipsTask task, TextView tv, CharSequence cs, JoinPoint joinPoint) {
        tv.setText(cs);
    }
}
