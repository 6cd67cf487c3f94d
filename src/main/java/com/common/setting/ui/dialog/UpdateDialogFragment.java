/*
 * Shows an update prompt as a dialog fragment. showWithInfo shows it and stores the
 * UpdateInfoBean, onCreateView styles the window and wires the buttons, and onResume fills the
 * title and message. Confirm and close taps go to the listener set through setActionListener. When
 * is_force is 1, the close icon is hidden and back or outside taps do not dismiss. The text is not
 * set directly: it goes through SensitiveTextAspect.onSetText, using join points built once in the
 * static block. The showing flag is true from view setup until a dismissal.
 */
package com.common.setting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gallalor.library.tool.R;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.UpdateInfoBean;

import java.lang.reflect.Field;

import org.aspectj.lang.JoinPoint;

import unnamed.AgreementListener;
import unnamed.Factory;
import unnamed.SensitiveTextAspect;

public class UpdateDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Read from getDialog() in onCreateView. It is null when the fragment is not shown as a
     * dialog, and the window styling is then skipped.
     */
    private Dialog dialog;
    /**
     * Clicks on confirm and close are dropped while this is null.
     */
    private AgreementListener actionListener;
    TextView messageText;

    LinearLayout okButtonLayout;

    TextView titleText;
    private Activity hostActivity;
    /**
     * Set by showWithInfo. While it is null, the dialog is not forced, the close icon is gone and
     * onResume sets no text.
     */
    private UpdateInfoBean updateInfo;

    private ImageView closeIcon;

    /**
     * Returned by isShowing. It turns true in initViews and false in onDismiss or dismissDialog.
     */
    private boolean showing;

    /**
     * Describe the two setText call sites used in onResume, and are assigned by initJoinPoints in
     * the static block.
     */
    private static JoinPoint.StaticPart setTitleJoinPoint = null;

    private static JoinPoint.StaticPart setMessageJoinPoint = null;

    public static UpdateDialogFragment newInstance() {
        Bundle args = new Bundle();
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        // Attaches an empty bundle, so getArguments() returns a bundle and not null.
        fragment.setArguments(args);
        return fragment;
    }

    private void initViews(View view) {
        removeDividerLine();
        showing = true;
        okButtonLayout = view.findViewById(R.id.ok_btn_layout);
        titleText = view.findViewById(R.id.exit_app_str);
        messageText = view.findViewById(R.id.exit_app_str2);
        okButtonLayout.setOnClickListener(this);
        closeIcon = view.findViewById(R.id.closeIv);
        closeIcon.setOnClickListener(this);
        // Missing info or an is_force of 1 hides the close icon and leaves confirm as the only
        // button.
        if(updateInfo != null && updateInfo.getIs_force() != 1){
            closeIcon.setVisibility(View.VISIBLE);
        }else{
            closeIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Makes the platform title divider transparent after finding its id by name at runtime. If the
     * view is absent, the exception is printed and view setup continues.
     */
    private void removeDividerLine() {
        if (dialog == null) return;
        try {
            int dividerID = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);

            View divider = dialog.findViewById(dividerID);

            divider.setBackgroundColor(Color.TRANSPARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The ids differ, so one click calls at most one of onConfirm and onCancel. Neither branch
        // dismisses the dialog here.
        if (v.getId() == R.id.ok_btn_layout) {
            if (actionListener != null) {
                actionListener.onConfirm();
            }
        }
        if (v.getId() == R.id.closeIv) {
            if (actionListener != null) {
                actionListener.onCancel();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        hostActivity = getActivity();

        if (dialog!= null && hostActivity != null) {
            // A forced update (is_force 1) cannot be dismissed by back or outside taps.
            dialog.setCanceledOnTouchOutside(!isForced());
            setCancelable(!isForced());
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // 0.4 sits on the scale from 0 (no dimming behind the dialog) to 1 (fully dark).
            window.setDimAmount(0.4f);
            window.setAttributes(params);
            // The transparent window background lets the layout's own background show alone.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }
        View view = inflater.inflate(R.layout.dialog_update_app_setting, container, false);
        initViews(view);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key is always consumed, so the default cancel never runs and a forced
                // prompt stays. Other keys return false and keep their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isForced()) dismissDialog();
                    return true;
                } else {
                    return false;
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs after super, so isShowing reports false whichever way the dialog was
        // dismissed.
        showing = false;
    }

    /**
     * Sets the text on the given view and does not read the fragment or join point parameters.
     */
    static final void setTitleText(UpdateDialogFragment dialogFragment,TextView textView,CharSequence text,JoinPoint aj){
        textView.setText(text);
    }

    static final void setMessageText(UpdateDialogFragment dialogFragment,TextView textView,CharSequence text,JoinPoint aj){
        textView.setText(text);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets text only when the info, version name and message are all present. The title is the
        // app name, then 新版, then the version name: app name X with version 2.1 gives "X新版2.1".
        if(updateInfo != null && updateInfo.getVersionname() != null && updateInfo.getMessage() != null){
            String title = AppContext.app.getString(R.string.app_name) + "新版" + updateInfo.getVersionname();
            // The join point records the call site, the target view and the text. The closure
            // carries the same values plus the join point, and the aspect receives the linked
            // closure instead of a direct setText call.
            JoinPoint titleJoinPoint = Factory.makeJoinPointWithArg(setTitleJoinPoint, this, titleText, title);
            SensitiveTextAspect aspectOf = SensitiveTextAspect.aspectOf();
            TitleTextClosure closure = new TitleTextClosure(new Object[]{this, titleText, title, titleJoinPoint});
            aspectOf.onSetText(closure.linkClosureAndJoinPoint(4112));

            // Prefixing "" gives a String built from the message.
            String message = "" + updateInfo.getMessage();
            JoinPoint messageJoinPoint = Factory.makeJoinPointWithArg(setMessageJoinPoint, this, messageText, message);
            SensitiveTextAspect messageaspectOf = SensitiveTextAspect.aspectOf();
            MessageTextClosure messageclosure = new MessageTextClosure(new Object[]{this, messageText, message, messageJoinPoint});
            messageaspectOf.onSetText(messageclosure.linkClosureAndJoinPoint(4112));
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this instance first so that super.show can add it again. If any step throws,
            // for example after the host has saved its state, showForcibly adds the fragment
            // instead.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            showForcibly(manager, tag);
        }
    }

    public void setActionListener(AgreementListener actionListener) {

        this.actionListener = actionListener;
    }

    /**
     * Only an is_force of exactly 1 counts. Null info or any other value leaves the dialog
     * cancelable.
     */
    private boolean isForced() {
        return updateInfo != null && updateInfo.getIs_force() == 1;
    }

    public boolean isShowing() {
        return showing;
    }

    public void showWithInfo(FragmentManager childFragmentManager, String tag, UpdateInfoBean bean) {

        // show() commits its transaction without running it at once, so updateInfo is already
        // stored by the time onCreateView and onResume read it.
        show(childFragmentManager,tag);
        this.updateInfo = bean;

    }

    /**
     * Sets DialogFragment's private mDismissed and mShownByMe by reflection to the values that
     * show() sets. It then adds the fragment with commitAllowingStateLoss, which does not throw
     * after the state is saved. If a field is missing, the error is printed and that step is
     * skipped.
     */
    public void showForcibly(FragmentManager manager, String tag) {
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shownField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownField.setAccessible(true);
            shownField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public void dismissDialog() {
        // The flag is cleared before dismissing. Any exception from dismissAllowingStateLoss is
        // printed and not rethrown.
        showing = false;
        try{
            dismissAllowingStateLoss();
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    static {
        // Runs once when the class loads, so both join points exist before any onResume.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UpdateDialogFragment.java", UpdateDialogFragment.class);
        // The two setText(CharSequence) descriptors match except for their last argument.
        setTitleJoinPoint = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 109);
        setMessageJoinPoint = factory.makeMethodCallSite("method-call", factory.makeMethodSignature("11", "setText", "android.widget.TextView", "java.lang.CharSequence", "text", "", "void"), 110);
    }
}
