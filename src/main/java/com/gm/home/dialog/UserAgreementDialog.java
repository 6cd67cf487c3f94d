/*
 * Shows a full-screen, non-cancelable dialog that presents the agreement text and links to the
 * user agreement, privacy policy and third-party SDK pages, and requires an explicit agree or
 * cancel. Callers set the AgreementBean through showWithAgreement before the view is built.
 * initViews then reads it and fills the title, link and content TextViews, each by passing the
 * target view, text and a join point through SensitiveTextAspect.aroundSetText with a closure
 * rather than calling setText directly. Clicks on the agree and cancel buttons go to onClick,
 * which enforces the checkbox, notifies the AgreementListener and dismisses. show first removes
 * the fragment, then falls back to adding it by reflection if the normal path throws.
 */
package com.gm.home.dialog;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.home.activity.R;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.AgreementBean;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.StrokeTextView;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;

import unnamed.AgreementListener;
import unnamed.AppInfoProvider;
import unnamed.ToastUtil;
import unnamed.Factory;
import unnamed.LogUtil;
import unnamed.PreferenceStore;
import unnamed.SensitiveTextAspect;
import unnamed.UmengEventTracker;
import unnamed.WebUrlHelper;

/**
 * 弹框
 */
public class UserAgreementDialog extends DialogFragment implements View.OnClickListener {

    // setText 调用点的切面静态信息
    private static JoinPoint.StaticPart linkTextPart;
    /**
     * Like titleTextPart and linkTextPart, this is assigned once by initJoinPoints and then only
     * read when building join points for the setText calls.
     */
    private static JoinPoint.StaticPart contentTextPart;
    private static JoinPoint.StaticPart titleTextPart;

    /**
     * Captured in onCreateView and may be null; isUnavailable checks it before any page is
     * launched.
     */
    private Activity activity;
    private TextView contentTextView;

    private CheckBox agreementCheckBox; // 同意协议的选择框
    private LinearLayout agreementLayout;
    /**
     * Kept only in this field, not in the arguments Bundle, so it lives only as long as this
     * instance.
     */
    private AgreementBean agreement;
    /**
     * True from a completed initViews until onDismiss or dismissSafely clears it;
     * isViewsInitialized exposes it.
     */
    private boolean viewsInitialized;

    /**
     * Optional; each callback is null-checked in onClick.
     */
    private AgreementListener agreeListener;

    /**
     * Gate for the agree button: false means onClick shakes the checkbox and keeps the dialog
     * open.
     */
    private boolean agreeChecked;

    static {
        // Must run before the first initViews, which passes these parts to Factory.makeJoinPointWithArg.
        initJoinPoints();
    }

    /**
     * 创建一个新的实例
     *
     * @return {@link UserAgreementDialog}
     */
    public static UserAgreementDialog newInstance() {
        UserAgreementDialog dialog = new UserAgreementDialog();
        // The Bundle is empty; the agreement is passed through showWithAgreement instead.
        Bundle args = new Bundle();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Does the actual setText and ignores dialog and joinPoint. The array handed to
     * TitleSetTextClosure carries the same four values in this order.
     */
    static final void setTitleTextBody(UserAgreementDialog dialog, TextView view, CharSequence text,
                                       JoinPoint joinPoint) {
        view.setText(text);
    }

    static final void setLinkTextBody(UserAgreementDialog dialog, TextView view, CharSequence text,
                                      JoinPoint joinPoint) {
        view.setText(text);
    }

    static final void setContentTextBody(UserAgreementDialog dialog, TextView view, CharSequence text,
                                         JoinPoint joinPoint) {
        view.setText(text);
    }

    private static void initJoinPoints() {
        // Builds one StaticPart per setText call site. All three share the same
        // TextView.setText(CharSequence) signature and differ only in their last argument.
        Factory factory = new Factory("UserAgreementDialog.java", UserAgreementDialog.class);
        titleTextPart = factory.makeMethodCallSite("method-call",
                factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 146);
        linkTextPart = factory.makeMethodCallSite("method-call",
                factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 149);
        contentTextPart = factory.makeMethodCallSite("method-call",
                factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 222);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置弹窗样式
        setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_NoActionBar_Fullscreen);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        final Dialog dialog = getDialog();
        activity = getActivity();

        LogUtil.debug("666666", "mActivity：" + activity);
        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(false);// 触碰弹窗外部不可取消弹窗
            dialog.setCancelable(false); // 是否可以按“返回键”消失
            Window window = dialog.getWindow();
            // Width, height and gravity are set on the attributes and also through setLayout so
            // the window fills the screen. The transparent background drawable then replaces the
            // theme's window background.
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            LogUtil.debug("666666", "mActivity：" + activity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        View view = inflater.inflate(R.layout.dialog_user_greement, container, false);
        initViews(view);
        // Unlike the block above, this call assumes the Dialog exists. Returning true for every
        // KEYCODE_BACK event consumes both its down and up events, so back never reaches the
        // dialog; other keys return false and pass on.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 是否禁用返回键
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        return view;
    }

    /**
     * The agreement must be set through showWithAgreement before the view is created. If it is
     * null (the fragment restored after a recreation, its host shows a fresh dialog), this one
     * closes and viewsInitialized stays false.
     */
    private void initViews(View view) {
        if (agreement == null) {
            dismissAllowingStateLoss();
            return;
        }
        viewsInitialized = true;
        // 更新用户协议状态
        AppContext.instance.setAgreementState("0");

        // 确定协议按钮
        TextView btnAgree = view.findViewById(R.id.btn_agree);
        // 取消协议按钮
        StrokeTextView btnCancel = view.findViewById(R.id.btn_cancel);

        // 具体的协议内容
        contentTextView = view.findViewById(R.id.contentTv);

        agreementCheckBox = view.findViewById(R.id.agreement_ck_btn);
        agreementLayout = view.findViewById(R.id.agreementLay);

        // When shouldShowAgreement is false, the checkbox row is hidden and agreeChecked starts
        // true, so agree works at once. Otherwise the user must tick the box first.
        if (AppContext.instance.shouldShowAgreement()) {
            agreeChecked = false;
            agreementLayout.setVisibility(View.VISIBLE);
        } else {
            agreeChecked = true;
            agreementLayout.setVisibility(View.GONE);
        }

        // Keeps agreeChecked equal to the checkbox state, including unticking after a tick.
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                agreeChecked = isChecked;
                LogUtil.debug("UserAgreementDialog", "isChecked = " + agreeChecked);
            }
        });

        TextView agreementLinkTv = view.findViewById(R.id.agreementLinkTv);
        // 第二个标题
        TextView titleTextView = view.findViewById(R.id.titleTv2);

        // For an app name of "X", the title becomes "感谢您的信任并使用X!".
        String content = "感谢您的信任并使用" + AppInfoProvider.INSTANCE.getAppName(AppContext.instance) + "!";

        // 经由切面执行 setText
        JoinPoint titleJoinPoint = Factory.makeJoinPointWithArg(titleTextPart, this, titleTextView, content);
        // The join point records this dialog as the caller, titleTextView as the target and
        // content as the argument. The text reaches the view only through aroundSetText and the
        // closure built from titleArgs.
        SensitiveTextAspect titleAspect = SensitiveTextAspect.aspectOf();
        Object[] titleArgs = {this, titleTextView, content, titleJoinPoint};
        titleAspect.aroundSetText(new TitleSetTextClosure(titleArgs).linkClosureAndJoinPoint(4112));

        // getInfo_guice supplies the link line's text, which is passed the same way as the title.
        String agreementLinkContent = agreement.getInfo_guice();
        JoinPoint linkJoinPoint = Factory.makeJoinPointWithArg(linkTextPart, this, agreementLinkTv, agreementLinkContent);
        SensitiveTextAspect linkAspect = SensitiveTextAspect.aspectOf();
        Object[] linkArgs = {this, agreementLinkTv, agreementLinkContent, linkJoinPoint};
        linkAspect.aroundSetText(new LinkSetTextClosure(linkArgs).linkClosureAndJoinPoint(4112));

        // Both buttons share onClick, which tells them apart by view ID.
        btnAgree.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // Runs last, after contentTextView is assigned, since setContentText writes into it.
        setContentText();
    }

    private void openThirdPartySdk() {
        // Returns before startActivity when the activity is gone or the fragment is not attached;
        // startActivity on a detached fragment throws IllegalStateException.
        if (isUnavailable()) {
            return;
        }
        // url starts empty, so the isEmpty branch always supplies the page address. Unlike the
        // other two pages, this one is not passed through WebUrlHelper.appendAppParams.
        String url = "";
        if (url.isEmpty()) {
            url = "http://cdn.agreement.example/static/qidongxieyi/index.html#/?type=4";
        }
        // Page address, title, task and close-button flag travel as extras under the keys shown.
        // Opening this page leaves the agreement state unchanged.
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", "第三方SDK");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private void openPrivacyPolicy() {
        if (isUnavailable()) {
            return;
        }
        String url = "";
        if (url.isEmpty()) {
            url = WebUrlHelper.appendAppParams("http://cdn.agreement.example/static/qidongxieyi/index.html#/?type=3");
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", "隐私政策");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
        // Marks the state "1" after launching, replacing the "0" written in initViews;
        // openUserAgreement does the same.
        AppContext.instance.setAgreementState("1");
    }

    private void openUserAgreement() {
        if (isUnavailable()) {
            return;
        }
        String url = "";
        if (url.isEmpty()) {
            url = WebUrlHelper.appendAppParams("http://cdn.agreement.example/static/qidongxieyi/index.html#/?type=1");
        }
        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", "用户协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
        AppContext.instance.setAgreementState("1");
    }

    /**
     * True when any of the five conditions holds; each link opener returns early on it.
     */
    private boolean isUnavailable() {
        return activity == null
                || activity.isDestroyed()
                || activity.isFinishing()
                || !isAdded()
                || isDetached();
    }

    /**
     * 用户协议
     * 隐私政策
     */
    private void setContentText() {
        // Example: for a describe text of "请阅读《用户协议》和《隐私政策》", applySpan finds 《用户协议》 at index 3
        // and covers [3, 9), and finds 《隐私政策》 at index 10 and covers [10, 16). A marker absent
        // from the text gets no span, but the text still shows.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(agreement.getDescribe());
        // 用户协议
        ClickableSpan userSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                openUserAgreement();//查看用户协议
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The color follows AppKT.isToolMode, read on each redraw, and the underline is
                // turned off.
                ds.setColor(getResources().getColor(AppKT.isToolMode() ? R.color.colorToolSecondAccent : R.color.colorSecondaryAccent, null));
                ds.setUnderlineText(false);
            }
        };
        // 隐私政策
        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getResources().getColor(AppKT.isToolMode() ? R.color.colorToolSecondAccent : R.color.colorSecondaryAccent, null));//设置字体颜色
                ds.setUnderlineText(false);//隐藏下划线
            }

        };

        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#41AC8F"));
                ds.setStyle(Paint.Style.STROKE);
                ds.setUnderlineText(false);
            }
        };
        //系统sdk
        ClickableSpan sdkSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openThirdPartySdk();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#282828"));
                ds.setStyle(Paint.Style.STROKE);
                ds.setUnderlineText(false);
            }
        };


        String userAgreementText = "《用户协议》";
        String privacyPolicyText = "《隐私政策》";

        // Each span attaches only at the first occurrence of its marker; a second 《用户协议》 in the
        // text stays plain.
        applySpan(userAgreementText, spannableStringBuilder, userSpan);
        applySpan(privacyPolicyText, spannableStringBuilder, privacySpan);

        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // spans draw but do not respond.
        contentTextView.setMovementMethod(LinkMovementMethod.getInstance());

        // 经由切面执行 setText
        JoinPoint contentJoinPoint = Factory.makeJoinPointWithArg(contentTextPart, this, contentTextView, spannableStringBuilder);
        // Same aspect path as the title: the SpannableStringBuilder, with its spans, is the
        // argument handed to aroundSetText for contentTextView.
        SensitiveTextAspect contentAspect = SensitiveTextAspect.aspectOf();
        Object[] contentArgs = {this, contentTextView, spannableStringBuilder, contentJoinPoint};
        contentAspect.aroundSetText(new ContentSetTextClosure(contentArgs).linkClosureAndJoinPoint(4112));
    }

    private void applySpan(String subString, SpannableStringBuilder spannableStringBuilder, ClickableSpan clickableSpan) {
        // toString gives the same character positions as the builder, so the found index can be
        // used directly as the span start.
        int start = spannableStringBuilder.toString().indexOf(subString);
        if (start != -1) {
            int end = start + subString.length();
            spannableStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void shakeView(@Nullable View target, float maxScale, float middleScale,
                           float angle, long duration) {
        if (target == null) {
            return;
        }
        // Scale keyframes run from 1 to maxScale at a quarter of the time, hold middleScale from
        // half to three quarters, then return to 1, applied equally to X and Y.
        Keyframe kf0 = Keyframe.ofFloat(0f, 1f);
        Keyframe kf1 = Keyframe.ofFloat(0.25f, maxScale);
        Keyframe kf2 = Keyframe.ofFloat(0.5f, middleScale);
        Keyframe kf3 = Keyframe.ofFloat(0.75f, middleScale);
        Keyframe kf4 = Keyframe.ofFloat(1f, 1f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X, kf0, kf1, kf2, kf3, kf4);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y, kf0, kf1, kf2, kf3, kf4);
        // Rotation flips between -angle and +angle every tenth of the duration and returns to 0,
        // so the view ends at rest. With the values from onClick (0.7, 1.0, 10, 1000), it shrinks
        // to 70% by 250 ms, is back to full size by 500 ms, and wobbles ±10 degrees every 100 ms.
        PropertyValuesHolder pvhRotation = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -angle),
                Keyframe.ofFloat(.2f, angle),
                Keyframe.ofFloat(.3f, -angle),
                Keyframe.ofFloat(.4f, angle),
                Keyframe.ofFloat(.5f, -angle),
                Keyframe.ofFloat(.6f, angle),
                Keyframe.ofFloat(.7f, -angle),
                Keyframe.ofFloat(.8f, angle),
                Keyframe.ofFloat(.9f, -angle),
                Keyframe.ofFloat(1f, 0)
        );
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target, pvhScaleX, pvhScaleY, pvhRotation);
        animator.setDuration(duration);
        animator.start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_agree) { // 点击同意

            // Returns before dismissSafely, so the dialog stays open until the box is ticked or
            // the row is hidden.
            if (!agreeChecked) {
                shakeView(agreementCheckBox, 0.7f, 1.0f, 10f, 1000L);

                ToastUtil.report("请先勾选同意用户协议和隐私政策");
                return;
            }

            // The guide flag is cleared, then the listener and the event tracker run, all before
            // the dialog is dismissed below.
            PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
            if (agreeListener != null) {
                agreeListener.onAgree();
            }
            //友盟：点击同意
            UmengEventTracker.getInstance().onEvent(AppContext.instance.getApplicationContext(), "count_xieyi_agree");
        } else if (id == R.id.btn_cancel) { // 点击取消
            if (agreeListener != null) {
                agreeListener.onCancel();
            }
        }

        // Reached for agree, cancel and any other ID; only the early return for an unticked box
        // skips it.
        dismissSafely();

    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        //重置初始化标识
        viewsInitialized = false;
    }


    /**
     * 安全地关闭弹窗
     */
    private void dismissSafely() {
        // dismissAllowingStateLoss does not throw after the host has saved its state, and any
        // other exception is printed. The flag is reset either way.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //重置初始化标识
        viewsInitialized = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    // 先移除自身再显示，失败时改用反射方式添加
    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Removing first clears an earlier add of this same instance. If either the commit or
            // show throws, for example because state was already saved, showByReflection adds it
            // instead.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            // 通过反射兼容处理
            showByReflection(manager, tag);
        }
    }

    public void showWithAgreement(@NonNull FragmentManager manager, String tag, AgreementBean agreement) {
        // The agreement must be stored before show, since initViews reads it and dismisses at once
        // when it is null.
        this.agreement = agreement;
        show(manager, tag);
    }

    // 检查视图是否已初始化
    public boolean isViewsInitialized() {
        return viewsInitialized;
    }

    public void setAgreeListener(AgreementListener agreeListener) {
        this.agreeListener = agreeListener;
    }

    public void showByReflection(@NonNull FragmentManager manager, String tag) {
        try {
            // Sets the two private DialogFragment flags that show sets itself, so the dialog
            // behaves as shown by this fragment. If either field is not found, the error is
            // printed and the add still proceeds.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        // commitAllowingStateLoss lets the add go through even after the host has saved its state,
        // where commit would throw.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
