/*
 * Shows a non-cancelable dialog at the top of the screen with a withdrawal amount and a progress
 * bar that fills over 1.5 seconds, then dismisses itself and notifies a DismissListener. Callers
 * set the amount with showWithAmount. That goes through show, which falls back to a state-loss
 * commit if a normal show throws. onCreateView styles the window, inflates the binding and calls
 * initViews. initViews writes the amount text through SensitiveTextAspect and starts the
 * CountDownTimer. The timer callbacks, dismissDialog and onDismiss share the timer, active and
 * timerRunning fields, and cancelTimer is the one place that clears the timer and timerRunning.
 */
package com.common.withdraw.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.common.withdraw.R;
import com.common.withdraw.databinding.DialogTxGuideAdBinding;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;

import unnamed.DismissListener;
import unnamed.Factory;
import unnamed.LayoutInflaterPatchKt;
import unnamed.LogUtil;
import unnamed.SensitiveInflaterFactory;
import unnamed.SensitiveTextAspect;

public class AtmWithDrawADDialogFragment extends DialogFragment {
    /**
     * Describes the setText call site; built once by initJoinPoints in the static initializer and
     * shared by every instance.
     */
    private static JoinPoint.StaticPart setTextJoinPoint;
    private Activity activity;
    private Dialog dialog;
    private String tag="AtmWithDrawADDialogFragment";
    private String amount;
    private ProgressBar progressBar;
    private DismissListener dismissListener;
    /**
     * Set true in initViews and false in dismissDialog or onDismiss; read through isActive.
     */
    private boolean active;
    /**
     * Keeps startProgressTimer from starting a second timer while one runs; only cancelTimer
     * clears it.
     */
    private boolean timerRunning;
    private CountDownTimer countDownTimer;

    static {
        initJoinPoints();
    }

    private void initViews(View root) {
        active = true;
        TextView moneyTv = root.findViewById(R.id.moneyTv);
        progressBar =root.findViewById(R.id.progress);
        // amount stays null unless showWithAmount ran first, which gives "nullyuan;"; with "0.3"
        // the text is "0.3yuan;".
        String text = amount+"yuan;";
        // setText 调用由 SensitiveTextAspect 环绕执行
        JoinPoint joinPoint = Factory.makeJoinPointWithArg(setTextJoinPoint, this, moneyTv, text);
        // The state order (fragment, view, text, join point) must match the casts in
        // SetTextClosure.run, because the text reaches the view only through that closure calling
        // applyText.
        SensitiveTextAspect.aspectOf().onSetText(
                new SetTextClosure(new Object[]{this, moneyTv, text, joinPoint}).linkClosureAndJoinPoint(4112));
        startProgressTimer();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AtmWithDrawADDialogFragment.java", AtmWithDrawADDialogFragment.class);
        setTextJoinPoint = factory.makeMethodCallSite("method-call",
                factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 100);
    }

    /**
     * Performs the actual setText when SetTextClosure runs.
     */
    static final void applyText(AtmWithDrawADDialogFragment fragment, TextView view, CharSequence text, JoinPoint joinPoint) {
        view.setText(text);
    }

    /**
     * Timer-driven close: it stops the timer and notifies the listener before dismissing. It uses
     * a state-loss dismiss so it can still run after the host saved its state, and any exception
     * is only printed.
     */
    private void dismissDialog() {
        active = false;
        cancelTimer();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进度条倒计时 1.5 秒后关闭弹窗
     */
    private void startProgressTimer() {
        if (timerRunning) {
            return;
        }
        cancelTimer();
        timerRunning = true;
        // Runs 1500 ms in total with ticks roughly every 100 ms.
        countDownTimer = new CountDownTimer(1500, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Callbacks do nothing once the activity is gone or the fragment is no longer
                // added, so no view update or dismiss touches a dead host.
                if (isHostGone()) {
                    return;
                }
                if (progressBar != null) {
                    // Converts remaining time to percent done: with 600 ms left, 600/1500*100 =
                    // 40, so progress becomes 60.
                    progressBar.setProgress(100 - (int) (millisUntilFinished / 1500f * 100));
                }
            }

            @Override
            public void onFinish() {
                if (isHostGone()) {
                    return;
                }
                if (progressBar != null) {
                    progressBar.setProgress(100);
                }
                // Nulls the timer and clears timerRunning; dismissDialog calls cancelTimer again,
                // which then only logs.
                cancelTimer();
                dismissDialog();
            }
        };
        countDownTimer.start();
    }

    private void cancelTimer() {
        LogUtil.log(tag, "cancelTimerOut");
        timerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Creates the fragment with an empty arguments bundle; the amount is supplied later through
     * showWithAmount.
     */
    public static AtmWithDrawADDialogFragment newInstance() {

        Bundle args = new Bundle();

        AtmWithDrawADDialogFragment fragment = new AtmWithDrawADDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Stored for isHostGone; until this runs, activity is null and isHostGone returns true.
        dialog = getDialog();
        activity = getActivity();

        if (dialog != null && activity != null) {
            dialog.setCanceledOnTouchOutside(false);
            // Outside touches and cancel are disabled; together with the key listener below, a
            // back press does not close the dialog.
            setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.TOP;
            window.setDimAmount(0.8f);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            if(activity.getLayoutInflater()!=null){
                LayoutInflaterPatchKt.checkOriginal(activity.getLayoutInflater());
            }
            try {
                // LayoutInflater.setFactory throws if a factory is already set, so a second dialog
                // on the same activity lands in the empty catch.
                activity.getLayoutInflater().setFactory(new SensitiveInflaterFactory());
            } catch (Exception e) {
            }
        }
        DialogTxGuideAdBinding dialogGuideAdBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_tx_guide_ad, container, false);
        View root=dialogGuideAdBinding.getRoot();
        initViews(root);
        // Consumes the back key; other keys return false and get default handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    //屏蔽返回键
                    return true;
                }
                return false;
            }
        });
        return root;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Handles dismissals that bypass dismissDialog; the dismiss listener is not called on this
        // path.
        super.onDismiss(dialog);
        active = false;
        cancelTimer();
    }


    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Removes this instance from the manager before showing. If show throws, for example
            // after the host saved its state, the code falls back to showAllowingStateLoss.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showAllowingStateLoss(manager, tag);
        }
    }


    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        try {
            // Sets DialogFragment's private fields mDismissed to false and mShownByMe to true by
            // reflection before adding. If a field is missing, the error is printed and the add
            // still runs.
            Field dismissed = DialogFragment.class.getDeclaredField("mDismissed");
            dismissed.setAccessible(true);
            dismissed.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            Field shown = DialogFragment.class.getDeclaredField("mShownByMe");
            shown.setAccessible(true);
            shown.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    protected boolean isHostGone() {
        // True when the activity was never captured, is finishing or destroyed, or the fragment is
        // not added or is detached.
        return activity == null || activity.isDestroyed() || activity.isFinishing() || !isAdded() ||
                isDetached();
    }

    public boolean isActive() {
        return active;
    }

    /**
     * Must run before the view is created for the amount to appear in the text.
     */
    public void showWithAmount(FragmentManager manager, String tag, String amount, boolean force) {
        this.amount=amount;
        show(manager,tag);
    }

    public void setDismissListener(DismissListener dismissListener) {
         this.dismissListener=dismissListener;
    }
}
