/*
 * Binds the dialog_update_app_setting layout, whose root must be a RelativeLayout. bind finds
 * seven children in order: closeIv, exit_app_str, exit_app_str2, exit_app_str22, ok_btn,
 * ok_btn_layout and update_layout. It throws NullPointerException naming the first id it cannot
 * find. Both inflate overloads go through bind, and the binding keeps only the root view.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class DialogUpdateAppSettingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    private DialogUpdateAppSettingBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView closeIv, @NonNull TextView tvContent,
                                          @NonNull TextView tvMessage,
                                          @NonNull TextView numOfInstallPackes,
                                          @NonNull TextView okBtn,
                                          @NonNull ShapeLinearLayout sllConfirm,
                                          @NonNull RelativeLayout rootLayout) {
        // The seven looked-up views are not stored; getRoot is the only way back into the layout.
        this.root = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogUpdateAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateAppSettingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is the layout root; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.dialog_update_app_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateAppSettingBinding bind(@NonNull View rootView) {
        // Records the current lookup so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.closeIv;
            ImageView closeIv = rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }
            // exit_app_str, exit_app_str2 and exit_app_str22 are held in tvContent, tvMessage and
            // numOfInstallPackes; the local names differ from the ids.
            id = R.id.exit_app_str;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.exit_app_str2;
            TextView tvMessage = rootView.findViewById(id);
            if (tvMessage == null) {
                break missingId;
            }
            id = R.id.exit_app_str22;
            TextView numOfInstallPackes = rootView.findViewById(id);
            if (numOfInstallPackes == null) {
                break missingId;
            }
            id = R.id.ok_btn;
            TextView okBtn = rootView.findViewById(id);
            if (okBtn == null) {
                break missingId;
            }
            id = R.id.ok_btn_layout;
            // ok_btn_layout must be a ShapeLinearLayout, while ok_btn above only needs to be a
            // TextView.
            ShapeLinearLayout sllConfirm = rootView.findViewById(id);
            if (sllConfirm == null) {
                break missingId;
            }
            // findViewById also matches the view it is called on, so update_layout may be the root
            // itself or a descendant.
            id = R.id.update_layout;
            RelativeLayout rootLayout = rootView.findViewById(id);
            if (rootLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all seven lookups have succeeded.
            return new DialogUpdateAppSettingBinding((RelativeLayout) rootView, closeIv, tvContent,
                    tvMessage, numOfInstallPackes, okBtn, sllConfirm, rootLayout);
        }
        // Reached through any break, with id still set to the lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
