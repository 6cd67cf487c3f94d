/*
 * Builds the view for a live-subscribe reward dialog that sits inside a DialogFragment. The
 * constructor inflates one of two layouts, chosen by whether the ad info is live origin, and
 * initView caches the child views and registers this object as their click listener. bindData then
 * fills the avatar and the four texts, and each setText goes through SensitiveTextAspect.onSetText
 * as a closure that replays the call. onClick dismisses the dialog for the three buttons and
 * forwards the choice to the listener.
 */
package com.kwad.components.ad.reward.livesubscribe;

import android.app.DialogFragment;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ad.reward.RewardDialogContract.RewardDialogData;
import com.kwad.components.ad.reward.RewardDialogContract.RewardDialogListener;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.helper.AdTemplateHelper;
import com.kwad.sdk.core.response.model.AdTemplate;

import org.aspectj.lang.JoinPoint;

import unnamed.Factory;
import unnamed.SensitiveTextAspect;

public final class LiveSubscribeDialog extends BaseDialogView implements View.OnClickListener {
   /**
    * These four call-site parts stay null until the static initializer runs. Each one tags one
    * setText call in bindData: title, content, content tip and detail, in that order.
    */
   private static JoinPoint.StaticPart ajc$tjp_0 = null;
   private static JoinPoint.StaticPart ajc$tjp_1 = null;
   private static JoinPoint.StaticPart ajc$tjp_2 = null;
   private static JoinPoint.StaticPart ajc$tjp_3 = null;
   private TextView contentSubText;
   private TextView contentText;
   private TextView titleText;
   private ImageView avatarView;
   private DialogFragment dialog;
   private View closeButton;
   private View continueButton;
   private View denyButton;
   private ViewGroup rootView;
   private RewardDialogListener actionListener;
   private TextView videoDetailText;

   /**
    * dialog must be non-null, because onClick dismisses it. actionListener may be null, and
    * onClick checks it before every callback.
    */
   public LiveSubscribeDialog(DialogFragment dialog, AdTemplate adTemplate, LayoutInflater inflater, ViewGroup parent, RewardDialogListener actionListener) {
      this.dialog = dialog;
      this.actionListener = actionListener;
      // The live-origin layout passes true, which hides the close button.
      if (AdInfoHelper.isLiveOrigin(AdTemplateHelper.getAdInfo(adTemplate))) {
         // With attachToRoot false the inflated view is not added to parent. Callers get it
         // through getRootView.
         this.rootView = (ViewGroup)inflater.inflate(R.layout.ksad_live_origin_dialog, parent, false);
         this.initView(true);
      } else {
         this.rootView = (ViewGroup)inflater.inflate(R.layout.ksad_live_subscribe_dialog, parent, false);
         this.initView(false);
      }

   }

   /**
    * Each id must exist in both layouts. A missing view returns null from findViewById, and the
    * setVisibility or setOnClickListener call below would then throw NullPointerException.
    */
   private void initView(boolean hideCloseButton) {
      this.closeButton = this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_close);
      this.titleText = (TextView)this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_title);
      this.avatarView = (ImageView)this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_icon);
      this.contentSubText = (TextView)this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_content_txt);
      this.contentText = (TextView)this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_content);
      this.continueButton = this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_continue);
      this.denyButton = this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_btn_deny);
      this.videoDetailText = (TextView)this.rootView.findViewById(R.id.ksad_live_subscribe_dialog_vide_detail);
      if (hideCloseButton) {
         // 8 is View.GONE, so the hidden close button also takes no space in the layout.
         this.closeButton.setVisibility(8);
      }

      this.closeButton.setOnClickListener(this);
      this.continueButton.setOnClickListener(this);
      this.denyButton.setOnClickListener(this);
      this.videoDetailText.setOnClickListener(this);
   }

   /**
    * Each setTextAroundBody method does nothing but the plain setText. The matching closure calls
    * it once onSetText lets the call go ahead.
    */
   static final void setTextAroundBody0(LiveSubscribeDialog dialogView, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static final void setTextAroundBody2(LiveSubscribeDialog dialogView, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static final void setTextAroundBody4(LiveSubscribeDialog dialogView, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static final void setTextAroundBody6(LiveSubscribeDialog dialogView, TextView textView, CharSequence text, JoinPoint joinPoint) {
      textView.setText(text);
   }

   static {
      // All four call sites carry the same setText(CharSequence) signature and differ only in
      // their last argument.
      Factory factory = new Factory("SourceFile", LiveSubscribeDialog.class);
      ajc$tjp_0 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 107);
      ajc$tjp_1 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 111);
      ajc$tjp_2 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 112);
      ajc$tjp_3 = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 113);
   }

   public final void bindData(RewardDialogData data) {
      String iconUrl = data.getIconUrl();
      // If the icon URL does not load, loadCircleIcon receives the bundled default avatar.
      Drawable defaultAvatar = this.rootView.getContext().getResources().getDrawable(R.drawable.ksad_ic_default_user_avatar);
      KSImageLoader.loadCircleIcon(this.avatarView, iconUrl, defaultAvatar);
      CharSequence title = data.getTitle();
      // A null title or a missing title view skips the title, so it keeps its layout text. content
      // and tip below have no such check.
      if (this.titleText != null && title != null) {
         // Highlight the third and fourth characters and the last two characters of the title
         SpannableString spannableTitle = new SpannableString(title);
         // The title needs at least four characters. For "ABCDEFG" (length 7) the ranges 2–4
         // ("CD") and 5–7 ("FG") are colored. With length 3 the first range ends past the text and
         // setSpan throws. Flag 18 is SPAN_INCLUSIVE_INCLUSIVE.
         spannableTitle.setSpan(new ForegroundColorSpan(this.getRootView().getResources().getColor(R.color.ksad_reward_main_color)), 2, 4, 18);
         spannableTitle.setSpan(new ForegroundColorSpan(this.getRootView().getResources().getColor(R.color.ksad_reward_main_color)), title.length() - 2, title.length(), 18);
         TextView titleView = this.titleText;
         // The join point records this, the target view and the argument. The closure holds the
         // same three values plus the join point and is linked to it before onSetText receives it.
         JoinPoint titleJoinPoint = Factory.makeJoinPointWithArg(ajc$tjp_0, this, titleView, spannableTitle);
         SensitiveTextAspect.getInstance().onSetText((new LiveSubscribeDialog$AjcClosure1(new Object[]{this, titleView, spannableTitle, titleJoinPoint})).linkClosureAndJoinPoint(4112));
      }

      CharSequence content = data.getContent();
      TextView textView = this.contentText;
      JoinPoint joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_1, this, textView, content);
      SensitiveTextAspect.getInstance().onSetText((new LiveSubscribeDialog$AjcClosure3(new Object[]{this, textView, content, joinPoint})).linkClosureAndJoinPoint(4112));
      CharSequence contentTip = data.getContentTip();
      textView = this.contentSubText;
      joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_2, this, textView, contentTip);
      SensitiveTextAspect.getInstance().onSetText((new LiveSubscribeDialog$AjcClosure5(new Object[]{this, textView, contentTip, joinPoint})).linkClosureAndJoinPoint(4112));
      TextView detailView = this.videoDetailText;
      // Formatting with "%s" turns detailText into a String. A null value becomes the text "null".
      String detail = String.format("%s", new Object[]{data.detailText});
      joinPoint = Factory.makeJoinPointWithArg(ajc$tjp_3, this, detailView, detail);
      SensitiveTextAspect.getInstance().onSetText((new LiveSubscribeDialog$AjcClosure7(new Object[]{this, detailView, detail, joinPoint})).linkClosureAndJoinPoint(4112));
   }

   @Override
   public final ViewGroup getRootView() {
      return this.rootView;
   }

   @Override
   public final void onClick(View view) {
      // Close and continue both dismiss the dialog and call onContinue. Deny dismisses it and
      // calls onQuit(false). A click on the detail text does not dismiss and calls
      // onItemClick(131, 2). With a null listener the three buttons still dismiss.
      if (view.equals(this.closeButton)) {
         this.dialog.dismiss();
         if (this.actionListener != null) {
            this.actionListener.onContinue();
            return;
         }
      } else if (view.equals(this.continueButton)) {
         this.dialog.dismiss();
         if (this.actionListener != null) {
            this.actionListener.onContinue();
            return;
         }
      } else if (view.equals(this.denyButton)) {
         this.dialog.dismiss();
         if (this.actionListener != null) {
            this.actionListener.onQuit(false);
            return;
         }
      } else if (view.equals(this.videoDetailText) && this.actionListener != null) {
         this.actionListener.onItemClick(131, 2);
      }

   }
}
