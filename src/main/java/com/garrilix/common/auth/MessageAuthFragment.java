/*
 * Drives a phone-number and SMS-code verification form. onCreateView reads the position argument
 * and wires the two inputs, the captcha and submit buttons, the agreement toggle and a sentence
 * with two tappable links that open WebViewActivity pages. Clicks hand the trimmed number and code
 * to an AuthPresenter, which is built with this fragment. The public methods showLoading,
 * onCodeSent, onAuthSuccess and onRequestError update the screen with a progress dialog, toasts
 * and a countdown. The shared countdown field drives the one-second label updates and also blocks
 * new code requests while it is zero or above.
 */
package com.garrilix.common.auth;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.garrilix.common.R;
import com.garrilix.common.base.BaseFragment;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.CustomProgressDialog;

import org.greenrobot.eventbus.EventBus;

import unnamed.AuthPresenter;
import unnamed.DefaultValues;
import unnamed.ToastUtil;
import unnamed.UserVerifyEvent;
import unnamed.NetworkUtils;
import unnamed.PreferenceStore;
import unnamed.UiTask;
import unnamed.UiThread;
import unnamed.WebUrlHelper;

public class MessageAuthFragment extends BaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Taken from the "position" argument, which carries the activity's intent extras, and sent
     * back as text in the success event.
     */
    private int position;
    private Activity activity;
    private AuthPresenter presenter;
    private CustomProgressDialog progressDialog;

    private TextView authButton;
    private TextView getCaptchaView;
    private TextView protocolView;
    private ImageView agreeView;
    private EditText numberInput, codeInput;

    //验证码 倒计时
    private int countdown = -1;

    /**
     * Opens the user agreement page in WebViewActivity. WebUrlHelper appends app parameters to the
     * URL, which travels in the Url extra together with a title, the Task value Login and
     * isShowClose false.
     */
    private void openUserAgreement() {
        if (isDetachedOrFinishing()) {
            return;
        }
        String raw = "http://cdnimg.example/static/qidongxieyi/index.html#/?type=1";
        String finalUrl = WebUrlHelper.appendAppParams(raw);
        if (TextUtils.isEmpty(finalUrl)) {
            finalUrl = WebUrlHelper.appendAppParams(raw);
        }

        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", finalUrl);
        bundle.putString("Title", "用户协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same flow as openUserAgreement; only the page type in the query and the title differ.
     */
    private void openPrivacyPolicy() {
        if (isDetachedOrFinishing()) {
            return;
        }
        String raw = "http://cdnimg.example/static/qidongxieyi/index.html#/?type=3";
        String finalUrl = WebUrlHelper.appendAppParams(raw);
        if (TextUtils.isEmpty(finalUrl)) {
            finalUrl = WebUrlHelper.appendAppParams(raw);
        }

        Intent intent = new Intent(activity, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", finalUrl);
        bundle.putString("Title", "隐私协议");
        bundle.putString("Task", "Login");
        bundle.putBoolean("isShowClose", false);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so each result
     * callback can call it unconditionally.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 验证码 倒计时
     */
    private void runCountdown() {
        // Each pass shows the current value, decrements it and schedules the next pass a second
        // later. Traced from onCodeSent: 59 appears after one second and 0 after sixty seconds.
        // That pass leaves -1, so the next call at once restores the blue color and the original
        // label.
        if (countdown >= 0) {
            UiThread.postDelayed(new UiTask() {
                @Override
                public void run() {
                    // When the fragment is no longer usable, the chain stops here without
                    // restoring the label, and countdown keeps its value.
                    if (MessageAuthFragment.this.isFragmentInvalid()) {
                        return;
                    }
                    getCaptchaView.setText("重新获取" + countdown + "s");
                    --countdown;
                    runCountdown();
                }
            }, 1000L);
        } else {
            getCaptchaView.setTextColor(Color.parseColor("#2B8DFB"));
            getCaptchaView.setText("获取验证码");
        }
    }

    /**
     * True when there is no host activity, when it is finishing or destroyed, or when the fragment
     * is not added or is detached. Each UI callback checks this before it touches views, dialogs
     * or starts activities.
     */
    private boolean isDetachedOrFinishing() {
        return activity == null
                || activity.isFinishing()
                || activity.isDestroyed()
                || !isAdded()
                || isDetached();
    }

    private void initViews(View view) {
        agreeView = view.findViewById(R.id.btn_agree);
        authButton = view.findViewById(R.id.btn_auth);
        numberInput = view.findViewById(R.id.inputNumberEt);
        getCaptchaView = view.findViewById(R.id.getCaptchaTv);
        codeInput = view.findViewById(R.id.inputCodeEt);
        protocolView = view.findViewById(R.id.protocolTv);
        view.findViewById(R.id.rl_back).setOnClickListener(this);
        agreeView.setOnClickListener(this);
        authButton.setOnClickListener(this);
        getCaptchaView.setOnClickListener(this);
        numberInput.addTextChangedListener(this);
        codeInput.addTextChangedListener(this);
        presenter = new AuthPresenter(activity, this);

        // The span offsets below index into this exact sentence. Characters 6 to 9 are the
        // user-agreement term and 11 to 14 the privacy term, and end offsets are exclusive.
        // Changing the wording means recomputing them, and offsets past its length of 15 make
        // setSpan throw.
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("已阅读并同意用户协议和隐私政策");

        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Colors the link text with the main color and removes the default underline.
                // activity must be non-null whenever the span is drawn.
                ds.setColor(activity.getColor(R.color.mainColor));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }


            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(activity.getColor(R.color.mainColor));
                ds.setUnderlineText(false);
            }
        };

        // 为“用户协议”设置点击事件
        spannableString.setSpan(userAgreement, 6, 6 + 4, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 为“隐私政策”设置点击事件
        spannableString.setSpan(privacyAgreement, 11, 11 + 4, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod routes taps to the ClickableSpans. The transparent highlight color
        // stops a tapped link from showing a selection background.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
        protocolView.setText(spannableString);
        protocolView.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        Bundle args = getArguments();
        if (args != null) {
            // position keeps its field default of 0 when there are no arguments, and takes
            // DefaultValues.POSITION when the key is absent.
            position = args.getInt("position", DefaultValues.POSITION);
        }
        View view = inflater.inflate(R.layout.message_auth, container, false);
        initImmersionBar();
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void showToast(String msg) {
        if (isDetachedOrFinishing()) {
            return;
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both inputs share this watcher, so the submit button is enabled only while both fields
        // hold at least one character. Spaces count, because trimming happens only on click.
        authButton.setEnabled(numberInput.length() > 0 && codeInput.length() > 0);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.barColor("#ffffff");
        immersionBar.autoDarkModeEnable(true);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarColor("#ffffff");
        immersionBar.navigationBarColor("#ffffff");
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.init();
    }

    public void showLoading(String hint, boolean canCancel) {
        if (isDetachedOrFinishing()) {
            return;
        }
        // Without a network, no dialog is shown; the user gets a toast instead and the method
        // returns.
        if (!NetworkUtils.isNetworkConnected(activity)) {
            ToastUtil.showToast("请检查您的网络连接");
            return;
        }
        // The dialog is built once and reused, so canCancel takes effect only on the first call
        // and later calls keep that setting.
        if (progressDialog == null) {
            progressDialog = new CustomProgressDialog(
                    activity,
                    "加载中...",
                    true,
                    true
            );
            progressDialog.setCanceledOnTouchOutside(canCancel);
            progressDialog.setOnDismissListener(dialogInterface -> {

            });
        }
        // A null hint keeps the previous message, which starts as the default loading text.
        if (hint != null) {
            progressDialog.setMessage(hint);
        }
        if (!isDetachedOrFinishing() && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.getCaptchaTv) {
            // Blocked while a countdown runs, its last second (countdown 0) included. countdown is
            // -1 before any request and after the countdown ends, and both allow a new request.
            if (presenter == null || countdown >= 0) {
                return;
            }
            // The trimmed number goes to the presenter without checks here; an empty field is
            // passed as an empty string.
            presenter.requestCaptcha(numberInput.getText().toString().trim());
        } else if (id == R.id.btn_auth) {
            if (presenter == null) {
                return;
            }
            presenter.submitAuth(numberInput.getText().toString().trim(), codeInput.getText().toString().trim());
        } else if (id == R.id.btn_agree) {
            // Flips the stored agreement flag and its icon together. The icon is only changed
            // here, so when the screen opens it shows the layout's default rather than the stored
            // value.
            boolean isAgree = PreferenceStore.getBoolean("KEY_MOBILE_AUTH_AGREE", false);
            if (isAgree) {
                agreeView.setBackgroundResource(R.mipmap.icon_unselect);
                PreferenceStore.putBoolean("KEY_MOBILE_AUTH_AGREE", false);
            } else {
                agreeView.setBackgroundResource(R.mipmap.icon_select);
                PreferenceStore.putBoolean("KEY_MOBILE_AUTH_AGREE", true);
            }
        } else if (id == R.id.rl_back) {
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public void onAuthSuccess() {
        if (isDetachedOrFinishing()) {
            return;
        }
        dismissProgress();
        showToast("认证成功！");
        // A UserVerifyEvent carrying true and the position as text goes to the default EventBus
        // before the activity finishes; the withdrawal that started this screen waits for it.
        EventBus.getDefault().post(
                new UserVerifyEvent(
                        true,
                        String.valueOf(position)
                )
        );
        activity.finish();
    }

    public void onCodeSent() {
        if (isDetachedOrFinishing()) {
            return;
        }
        dismissProgress();
        showToast("获取验证码成功！");
        // Sixty is shown at once, and the decrement to 59 lets runCountdown take over. The labels
        // run from 60 down to 0, and the button resets about sixty seconds later.
        countdown = 60;
        getCaptchaView.setTextColor(Color.parseColor("#999999"));
        getCaptchaView.setText("重新获取" + countdown + "s");
        --countdown;
        runCountdown();
    }

    public void onRequestError(String msg) {
        if (isDetachedOrFinishing()) {
            return;
        }
        dismissProgress();
        // A null or empty message falls back to the generic retry toast.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        } else {
            showToast("请稍后再试！");
        }
    }
}
