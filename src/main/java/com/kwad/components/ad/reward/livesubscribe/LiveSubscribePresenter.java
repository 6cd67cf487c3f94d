/*
 * Runs a live-subscribe card on a reward page. bindView inflates the card from a stub and caches
 * its views. bindData turns the ad template into LiveSubscribeInfo and fills the texts, icons and
 * follower avatars. startAnimations starts a looping badge swing and a one-time slide of the
 * follower area, and onUnbind stops the badge. Every setText goes through
 * SensitiveTextAspect.onSetText as a replaying closure. bindView must run before bindData and
 * startAnimations, because both use the cached views.
 */
package com.kwad.components.ad.reward.livesubscribe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.kwad.components.ad.config.KwaiLogoConfig;
import com.kwad.components.ad.reward.RewardClickHandler;
import com.kwad.components.ad.reward.model.LiveSubscribeInfo;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.DelayedTask;
import com.kwad.sdk.utils.DisplayUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.UiThreadUtils;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

public final class LiveSubscribePresenter extends RewardPagePresenter implements View.OnClickListener {
   /**
    * These four call-site parts are filled by the static initializer. They tag the name,
    * description, button and count setText calls.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   private static JoinPoint.StaticPart ajc$tjp_1 = null;
   private static JoinPoint.StaticPart ajc$tjp_2 = null;
   private static JoinPoint.StaticPart ajc$tjp_3 = null;
   private TextView nameText;
   private TextView descText;
   private TextView followButton;
   private View followerArea;
   private ImageView iconView;
   private TextView badgeText;
   /**
    * The delayed task sets this field and onUnbind clears it. The end listener restarts the loop
    * only while it is non-null.
    */
   private Animator badgeAnimator;
   /**
    * This task is kept so that onUnbind can remove it from badgeText's queue if it has not run
    * yet.
    */
   private DelayedTask badgeTask;
   private RewardClickHandler clickHandler;
   /**
    * Holds the three follower avatar slots. showInfo assigns avatar URLs in this set's iteration
    * order, the order the slots were added in.
    */
   private Set<ImageView> followerIcons = new LinkedHashSet();
   private TextView countText;
   private ImageView kwaiLogoView;

   public LiveSubscribePresenter(RewardClickHandler clickHandler) {
      this.clickHandler = clickHandler;
   }

   /**
    * If the stub did not produce a root view, nothing is looked up and every view field stays
    * null.
    */
   private void initView() {
      if (this.rootView != null) {
         this.badgeText = (TextView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_badge);
         this.kwaiLogoView = (ImageView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_kwai_logo);
         this.iconView = (ImageView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_icon);
         this.nameText = (TextView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_name);
         this.descText = (TextView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_desc);
         this.followButton = (TextView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_btn_follow);
         this.followerArea = this.rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_area);
         ImageView followerIcon1 = (ImageView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon1);
         ImageView followerIcon2 = (ImageView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon2);
         ImageView followerIcon3 = (ImageView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_follower_icon3);
         this.followerIcons.add(followerIcon1);
         this.followerIcons.add(followerIcon2);
         this.followerIcons.add(followerIcon3);
         this.countText = (TextView)this.rootView.findViewById(R.id.ksad_reward_live_subscribe_count);
         // The whole card and the follow button share this listener. onClick tells them apart by
         // which view was clicked.
         this.rootView.setOnClickListener(this);
         this.followButton.setOnClickListener(this);
      }
   }

   /**
    * The animator is built inside the 500 ms delayed task, so the pivot uses the badge height at
    * that moment rather than at call time. onUnbind drops the task if it has not run yet.
    */
   private void startBadgeAnimation() {
      this.badgeTask = new DelayedTask() {
         @Override
         public final void doTask() {
            LiveSubscribePresenter.this.badgeAnimator = LiveSubscribePresenter.createPulseAnimator(LiveSubscribePresenter.this.badgeText, 100L, 8.0F);
            // Restart the swing as soon as it finishes, until the animator is released
            LiveSubscribePresenter.this.badgeAnimator.addListener(new AnimatorListenerAdapter() {
               @Override
               public final void onAnimationEnd(Animator animator) {
                  super.onAnimationEnd(animator);
                  if (LiveSubscribePresenter.this.badgeAnimator != null) {
                     LiveSubscribePresenter.this.badgeAnimator.start();
                  }

               }
            });
            LiveSubscribePresenter.this.badgeAnimator.start();
         }
      };
      // The task is posted on badgeText itself, so that removeCallbacks on the same view in
      // onUnbind can drop it. badgeText must be non-null here.
      this.badgeText.postDelayed(this.badgeTask, 500L);
   }

   private void startFollowerAreaAnimation() {
      // This slide is posted through UiThreadUtils and not on a view, so onUnbind does not remove
      // it. It runs once, 2000 ms after the call.
      UiThreadUtils.runOnUiThreadDelay(new DelayedTask() {
         @Override
         public final void doTask() {
            LiveSubscribePresenter.createTranslateAnimator(LiveSubscribePresenter.this.followerArea).start();
         }
      }, 2000L);
   }

   // Swings the view back and forth around its bottom-left corner
   private static Animator createPulseAnimator(View view, long duration, float angle) {
      Animator result = null;
      if (view != null) {
         AnimatorSet animatorSet = new AnimatorSet();
         // Only the two 8→−8 swings use this curve. The other segments keep the default
         // interpolator.
         Interpolator interpolator = PathInterpolatorCompat.create(0.22F, 0.59F, 0.36F, 1.0F);
         view.setPivotX(0.0F);
         // The pivot uses the height at build time. A view that has not been laid out has height
         // 0, so it would pivot at its top-left corner.
         view.setPivotY(view.getHeight());
         // Going from 1 to 1 leaves the view unchanged, so this step works as a fixed 100 ms pause
         // that does not scale with duration.
         ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", new float[]{1.0F, 1.0F});
         alphaAnimator.setDuration(100L);
         ObjectAnimator rotateIn = ObjectAnimator.ofFloat(view, "rotation", new float[]{0.0F, angle}).setDuration(duration);
         float negativeAngle = -angle;
         ObjectAnimator swingFirst = ObjectAnimator.ofFloat(view, "rotation", new float[]{angle, negativeAngle});
         long doubleDuration = duration * 2L;
         swingFirst = swingFirst.setDuration(doubleDuration);
         swingFirst.setInterpolator(interpolator);
         ObjectAnimator swingBack = ObjectAnimator.ofFloat(view, "rotation", new float[]{negativeAngle, angle}).setDuration(doubleDuration);
         ObjectAnimator swingSecond = ObjectAnimator.ofFloat(view, "rotation", new float[]{angle, negativeAngle}).setDuration(doubleDuration);
         swingSecond.setInterpolator(interpolator);
         ObjectAnimator rotateOut = ObjectAnimator.ofFloat(view, "rotation", new float[]{negativeAngle, 0.0F}).setDuration(duration);
         animatorSet.playSequentially(new Animator[]{alphaAnimator, rotateIn, swingFirst, swingBack, swingSecond, rotateOut});
         result = animatorSet;
      }

      return result;
   }

   private static Animator createTranslateAnimator(View view) {
      Interpolator interpolator = PathInterpolatorCompat.create(0.0F, 0.0F, 0.58F, 1.0F);
      // With a single value, ObjectAnimator reads the current translationY as its start and slides
      // to the dimension's pixel value over 250 ms.
      ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", new float[]{view.getResources().getDimension(R.dimen.ksad_live_subscribe_card_count_area_trans_y)}).setDuration(250L);
      animator.setInterpolator(interpolator);
      return animator;
   }

   /**
    * Each setTextAroundBody method only applies setText. The closure of the same number calls it
    * when onSetText proceeds.
    */
   static final void setTextAroundBody0(LiveSubscribePresenter presenter, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static final void setTextAroundBody2(LiveSubscribePresenter presenter, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static final void setTextAroundBody4(LiveSubscribePresenter presenter, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static final void setTextAroundBody6(LiveSubscribePresenter presenter, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static {
      // All four sites share the TextView.setText(CharSequence) signature and differ only in the
      // last argument.
      Factory factory = new Factory("SourceFile", LiveSubscribePresenter.class);
      ajc$tjp_0 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 135);
      ajc$tjp_1 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 136);
      ajc$tjp_2 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 137);
      ajc$tjp_3 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 156);
   }

   @Override
   protected final void updateLayout(boolean flag) {
      // The base layout runs first. In landscape only, the card width is then replaced by the
      // horizontal card-width dimension, and portrait keeps the layout width. rootView must
      // already have layout params.
      super.updateLayout(flag);
      Context context = this.rootView.getContext();
      if (!DisplayUtils.isPortrait()) {
         ViewGroup.LayoutParams layoutParams = this.rootView.getLayoutParams();
         layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.ksad_live_subscribe_card_width_horizontal);
         this.rootView.setLayoutParams(layoutParams);
      }

   }

   public final void bindView(ViewGroup parent) {
      // initView reads rootView after inflateStub. If rootView is still null, initView does
      // nothing.
      super.inflateStub(parent, R.id.ksad_reward_live_subscribe_stub, R.id.ksad_reward_live_subscribe_root);
      this.initView();
   }

   /**
    * The badge starts after 500 ms and the follower slide after 2000 ms. A second call replaces
    * badgeTask, so onUnbind can remove only the latest pending badge task.
    */
   public final void startAnimations() {
      this.startBadgeAnimation();
      this.startFollowerAreaAnimation();
   }

   @Override
   public final void onClick(View view) {
      // A click on the follow button passes (1, 29, 1) and a click on the card body passes (1, 53,
      // 2), both with the clicked view's context.
      if (view.equals(this.followButton)) {
         this.clickHandler.handleAdClick(1, view.getContext(), 29, 1);
      } else if (view.equals(this.rootView)) {
         this.clickHandler.handleAdClick(1, view.getContext(), 53, 2);
      }

   }

   @Override
   public final void onUnbind() {
      // Cancels the looping badge, or drops its task before it starts, and clears the field so
      // the end listener stops restarting it.
      super.onUnbind();
      // removeCallbacks has no effect if the task has already run.
      if (this.badgeText != null) {
         this.badgeText.removeCallbacks(this.badgeTask);
      }
      if (this.badgeAnimator != null) {
         this.badgeAnimator.cancel();
         this.badgeAnimator = null;
      }

   }

   @Override
   protected final void bindData(RewardCardData data) {
      // A null template leaves the card's views as they were before this call.
      super.bindData(data);
      AdTemplate adTemplate = data.getAdTemplate();
      if (adTemplate != null) {
         this.showInfo(LiveSubscribeInfo.fromAdTemplate(adTemplate));
      }
   }

   private void showInfo(LiveSubscribeInfo info) {
      // Each setText call is routed through the text aspect
      TextView textView = this.nameText;
      CharSequence text = info.getTitle();
      JoinPoint joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_0, this, textView, text);
      SensitiveTextAspect.getInstance().onSetText((new LiveSubscribePresenter$AjcClosure1(new Object[]{this, textView, text, joinPoint})).linkClosureAndJoinPoint(4112));
      textView = this.descText;
      text = info.getDescription();
      joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_1, this, textView, text);
      SensitiveTextAspect.getInstance().onSetText((new LiveSubscribePresenter$AjcClosure3(new Object[]{this, textView, text, joinPoint})).linkClosureAndJoinPoint(4112));
      textView = this.followButton;
      text = info.getButtonText();
      joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_2, this, textView, text);
      SensitiveTextAspect.getInstance().onSetText((new LiveSubscribePresenter$AjcClosure5(new Object[]{this, textView, text, joinPoint})).linkClosureAndJoinPoint(4112));
      String iconUrl = info.getIconUrl();
      // This same default drawable also serves as the fallback for the follower avatars below.
      Drawable defaultAvatar = this.iconView.getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
      KSImageLoader.loadCircleIcon(this.iconView, iconUrl, defaultAvatar);

      String logoUrl = KwaiLogoConfig.getKwaiLogoUrl();
      // The logo loads only when StringUtils.isNullString is false for the configured URL.
      // Otherwise kwaiLogoView keeps its layout image.
      if (!StringUtils.isNullString(logoUrl)) {
         KSImageLoader.loadImage(this.kwaiLogoView, logoUrl, info.getAdTemplate());
      }

      if (info.isShowFollowers()) {
         // 0 is View.VISIBLE and 8 is View.GONE. When followers are hidden, the count and avatars
         // below are not touched.
         this.followerArea.setVisibility(0);
         String subscribeCount = info.getSubscribeCount();
         // An empty or null count leaves countText as it was. A count of "120" is formatted as
         // "120" followed by the fixed suffix.
         if (!TextUtils.isEmpty(subscribeCount)) {
            TextView countView = this.countText;
            String countLabel = String.format("%s已预约直播", new Object[]{subscribeCount});
            JoinPoint countJoinPoint = Factory.makeJoinPointWithArg(ajc$tjp_3, this, countView, countLabel);
            SensitiveTextAspect.getInstance().onSetText((new LiveSubscribePresenter$AjcClosure7(new Object[]{this, countView, countLabel, countJoinPoint})).linkClosureAndJoinPoint(4112));
         }

         if (info.getFollowerAvatars() != null) {
            List<String> avatarUrls = info.getFollowerAvatars();
            int index = 0;
            // index moves forward once for every icon slot. With 2 URLs, icon1 and icon2 are shown
            // and loaded, and icon3 keeps its current visibility. URLs past the third are never
            // loaded.
            for (ImageView followerIcon : this.followerIcons) {
               if (index < avatarUrls.size()) {
                  followerIcon.setVisibility(0);
                  KSImageLoader.loadCircleIcon(followerIcon, avatarUrls.get(index), defaultAvatar);
               }

               ++index;
            }
         }
      } else {
         this.followerArea.setVisibility(8);
      }

   }
}
