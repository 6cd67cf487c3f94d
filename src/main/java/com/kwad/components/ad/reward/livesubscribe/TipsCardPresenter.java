/*
 * Drives a tips card. bindView finds the root and title views and makes the root clickable, onBind
 * fills the title from the ad template, and playAnimation slides the card away and back. Clicks on
 * the root go to the RewardClickHandler given at construction. The title's setText is routed
 * through SensitiveTextAspect as a SetTextClosure, with a join point built from the static part
 * prepared at class load.
 */
package com.kwad.components.ad.reward.livesubscribe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.reward.RewardClickHandler;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.DelayedTask;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

public final class TipsCardPresenter extends RewardPagePresenter implements View.OnClickListener {
    private TextView titleView;
    private RewardClickHandler rewardPresenter;

    public interface AnimationEndCallback {
        void onAnimationFinished();
    }

    public TipsCardPresenter(RewardClickHandler rewardClickPresenter) {
        rewardPresenter = rewardClickPresenter;
    }

    /**
     * Builds a 3500 ms sequence: 500 ms easing translationY from its current value to -yTrans,
     * then 2500 ms holding (alpha goes from 1 to 1, so nothing changes), then 500 ms back to 0. A
     * null view gives null.
     */
    private static Animator createTipsAnimator(View view) {
        if (view == null) {
            return null;
        }

        Context context = view.getContext();
        int yTrans = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_card_tips_animation_y);

        // 进入/退出动画
        Interpolator interpolator = PathInterpolatorCompat.create(0f, 0f, 0.58f, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        // 入场动画 + 滞留动画
        ObjectAnimator inAnimator = ObjectAnimator.ofFloat(view, "translationY", -yTrans)
                .setDuration(500);
        inAnimator.setInterpolator(interpolator);
        ObjectAnimator resideAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f).setDuration(2500);

        // 出场动画
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f)
                .setDuration(500);
        outAnimator.setInterpolator(interpolator);

        animatorSet.playSequentially(inAnimator, resideAnimator, outAnimator);
        return animatorSet;
    }

    public final void playAnimation(@NonNull final AnimationEndCallback callback,
                                    long startDelay) {
        // With no animator, the callback fires at once and synchronously, so callers still get
        // their completion.
        final Animator animator = createTipsAnimator(rootView);
        if (animator == null) {
            callback.onAnimationFinished();
            return;
        }
        // Both cancel and normal end report completion, so callers always get a completion signal
        // when the animation stops. A cancel is followed by an end, which then reports nothing.
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(final Animator animation) {
                super.onAnimationCancel(animation);
                cancelled = true;
                if (callback != null) {
                    callback.onAnimationFinished();
                }
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);
                if (callback != null && !cancelled) {
                    callback.onAnimationFinished();
                }
            }
        });
        // Starts only after startDelay ms, posted on the root view. For example, a 1000 ms delay
        // ends the card's motion about 4500 ms after this call.
        rootView.postDelayed(new DelayedTask() {
            @Override
            public void doTask() {
                animator.start();
            }
        }, startDelay);
    }

    private static JoinPoint.StaticPart setTextJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer and builds the description of this class's setText
     * call site, which onBind's join point is made from.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("SourceFile", TipsCardPresenter.class);
        setTextJoinPoint = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 138);
    }

    /**
     * Target of SetTextClosure.run, which does the real setText. The presenter and join point
     * arguments go unused.
     */
    static final void setTextInternal(TipsCardPresenter tipsCardPresenter, TextView textView, CharSequence text, JoinPoint thisJoinPoint) {
        textView.setText(text);
    }

    /**
     * rootView is read right after initView, so that call must come first. titleView is looked up
     * only while it is null, so later binds keep the first view found.
     */
    public void bindView(ViewGroup parent) {
        super.initView(parent, R.id.ksad_card_tips_view, R.id.ksad_card_tips_root);
        if (titleView == null) {
            titleView = (TextView) rootView.findViewById(R.id.ksad_card_tips_title);
        }
        rootView.setOnClickListener(this);
    }

    @NonNull
    @Override
    public ViewGroup getRootView() {
        return rootView;
    }

    @Override
    public void onClick(final View v) {
        // Only clicks on the root itself are forwarded, with the handler's own mContext and fixed
        // arguments.
        if (!v.equals(rootView)) {
            return;
        }
        rewardPresenter.handleClick(
                1, rewardPresenter.mContext, 1, 1);
    }

    @Override
    protected void onBind(@NonNull final RewardBindParam data) {
        super.onBind(data);
        AdTemplate adTemplate = data.getAdTemplate();
        // Without an ad template nothing is bound.
        if (adTemplate == null) {
            return;
        }
        AdInfo adInfo = AdTemplateHelper.getAdInfo(adTemplate);
        String title = adInfo.title;
        // The title is set only when it is non-null and bindView has already found titleView.
        if (title != null && titleView != null) {
            // Instead of calling setText directly, the aspect gets a closure of this presenter,
            // the view, the title and a join point; running the closure ends in setTextInternal.
            SensitiveTextAspect.aspectOf().onSetText(new SetTextClosure(new Object[] {this, titleView, title, Factory.makeJoinPointWithArg(setTextJoinPoint, this, titleView, title)}).linkClosureAndJoinPoint(4112));
        }
    }
}
