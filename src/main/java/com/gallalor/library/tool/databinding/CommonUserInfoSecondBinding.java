/*
 * Binds the common_user_info_second layout, which needs the same child ids and types as
 * common_user_info: a ConstraintLayout root with iv_avatar, tv_id and tv_name. Both inflate
 * overloads lead to bind, which runs the lookups in a fixed order and stops at the first one that
 * is missing. Only the root view survives in the binding, and getRoot returns it.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class CommonUserInfoSecondBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    private CommonUserInfoSecondBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ConstraintLayout constraintLayouttool,
                                        @NonNull ImageView ivAvatar, @NonNull TextView tvId,
                                        @NonNull TextView tvName) {
        // Only the root is stored; the other parameters just show that bind found every required
        // child.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonUserInfoSecondBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView separately keeps the return value
        // the inflated root in both cases; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.common_user_info_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonUserInfoSecondBinding bind(@NonNull View rootView) {
        // Set just before each findViewById so that, on failure, it names exactly the view that
        // was not found.
        int id;
        // Every failed lookup breaks out of this labeled block to the single throw below.
        missingId: {
            // A root that is not a ConstraintLayout throws ClassCastException here, before any
            // child is looked up.
            ConstraintLayout constraintLayouttool = (ConstraintLayout) rootView;
            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_id;
            TextView tvId = rootView.findViewById(id);
            if (tvId == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new CommonUserInfoSecondBinding((ConstraintLayout) rootView, constraintLayouttool,
                    ivAvatar, tvId, tvName);
        }
        // The message carries the resource name of the missing id, not the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
