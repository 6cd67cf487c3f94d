/*
 * Shows an update prompt as a centered dialog fragment with a version label, a message, a confirm
 * button and a close icon, and passes button taps to an AgreementListener. The updateInfo field
 * drives its behaviour: an is_force value of 1 hides the close icon and blocks cancelling by
 * outside touch or the back key, and the version name and message are copied into the views on
 * each resume. Views are bound in onCreateView, which must run before onResume writes to them.
 * show first removes this fragment from the manager, and if the normal path throws, forceShow adds
 * it directly after setting DialogFragment's internal flags by reflection.
 */
package com.azhon.appupdate.dialog;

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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.azhon.appupdate.R;
import com.garrilix.common.bean.UpdateInfoBean;

import java.lang.reflect.Field;

import unnamed.AgreementListener;

public class UpdateDialogFragment extends DialogFragment implements
        View.OnClickListener {

    /**
     * Cached from getDialog() in onCreateView; null before that, which makes removeTitleDivider
     * return without doing anything.
     */
    private Dialog dialog;

    TextView versionText;

    TextView messageText;

    LinearLayout okButtonLayout;

    private Activity hostActivity;

    /**
     * Receives confirm and close taps; when it is null, taps do nothing.
     */
    private AgreementListener callback;

    /**
     * A null value counts as a non-forced update for cancelling and the back key, yet the close
     * icon stays hidden.
     */
    private UpdateInfoBean updateInfo;

    private ImageView closeImage;

    /**
     * 隐藏对话框顶部的分割线
     */
    private void removeTitleDivider() {
        if (dialog == null) {
            return;
        }

        try {
            // If the identifier or the view is missing, the call on the null view throws and is
            // caught below, so the dialog still opens.
            int dividerId = dialog.getContext().
                    getResources().getIdentifier("android:id/titleDivider", null, null);
            View divider = dialog.findViewById(dividerId);
            divider.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Runs from onCreateView after the dialog has been cached, so removeTitleDivider can reach it;
     * both clickable views share this fragment as their listener.
     */
    private void initViews(View root) {
        removeTitleDivider();
        //找到确定按钮并观察其点击事件
        okButtonLayout = root.findViewById(R.id.ok_btn_layout);
        versionText = root.findViewById(R.id.tv_version);
        messageText = root.findViewById(R.id.exit_app_str2);

        okButtonLayout.setOnClickListener(this);
        closeImage = root.findViewById(R.id.closeIv);
        closeImage.setOnClickListener(this);

        // The close icon shows only for a non-null, non-forced update: is_force 0 shows it, while
        // 1 or a null updateInfo hides it.
        if (updateInfo != null && updateInfo.getIs_force() != 1) {
            closeImage.setVisibility(View.VISIBLE);
        }else{
            closeImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Two separate checks rather than else-if, though a view matches at most one id; neither
        // branch dismisses the dialog itself.
        int viewId = v.getId();
        if (viewId == R.id.ok_btn_layout) {
            if (null != callback) {
                callback.onOkClick();
            }
        }
        if (viewId == R.id.closeIv) {
            if (null != callback) {
                callback.onCloseClick();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        hostActivity = getActivity();
        // A null host passes the cast and skips the window setup; a host that is not a
        // FragmentActivity would throw here.
        FragmentActivity fragmentActivity = (FragmentActivity) hostActivity;
        if (dialog != null && null != fragmentActivity) {
            // forced is true only when is_force equals 1, and then both outside-touch cancelling
            // and the cancelable flag are switched off.
            boolean forced = updateInfo != null && updateInfo.getIs_force() == 1;
            dialog.setCanceledOnTouchOutside(!forced);
            setCancelable(!forced);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;   //可以调节弹出窗口显示的位置
            dialogWindow.setDimAmount(0.4f); //设置灰度值
            dialogWindow.setAttributes(lp);
            // A transparent window background leaves only the inflated layout visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        View root = inflater.inflate(R.layout.dialog_update_app, container, false);
        initViews(root);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key, so the default cancel does not also run.
                // A forced update stays.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // With a null updateInfo, back still dismisses, which matches the cancelable
                    // flag set above.
                    if (updateInfo == null || updateInfo.getIs_force() != 1) dismissDialog();
                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Text is written only when updateInfo, its version name and its message are all present;
        // one null leaves both views unchanged.
        if (updateInfo == null || updateInfo.getVersionname() == null || updateInfo.getMessage() == null) {
            return;
        }
        versionText.setText(updateInfo.getVersionname());
        // Concatenating with an empty string turns the message into a String for setText.
        messageText.setText("" + updateInfo.getMessage());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this fragment from the manager before showing it; if commit or super.show
            // throws, for example after the host has saved its state, forceShow takes over.
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            forceShow(manager, tag);
        }
    }

    public void forceShow(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // Sets DialogFragment's private mDismissed to false by reflection; a missing field
            // only prints a stack trace and the add still goes ahead.
            Field mDismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            mDismissedField.setAccessible(true);
            mDismissedField.set(this, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            // The same pattern sets mShownByMe to true.
            Field mShownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMeField.setAccessible(true);
            mShownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // commitAllowingStateLoss lets the add go through after the host's state is saved, where
        // commit would throw.
        ft.commitAllowingStateLoss();
    }

    public void dismissDialog() {
        try {
            // Any exception is printed rather than thrown, so a back-key press cannot crash on it.
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
