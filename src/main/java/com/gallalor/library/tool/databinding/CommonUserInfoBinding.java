/*
 * Binds the common_user_info layout, whose root must be a ConstraintLayout holding an ImageView
 * iv_avatar and TextViews tv_id and tv_name. inflate always inflates without attaching and adds
 * the view to the parent only on request, then hands it to bind. bind looks up each child by id in
 * turn and throws NullPointerException naming the first one it cannot find. The finished object
 * keeps only the root view.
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

public final class CommonUserInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    private CommonUserInfoBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout constraintLayouttool, @NonNull ImageView ivAvatar,
                                  @NonNull TextView tvId, @NonNull TextView tvName) {
        // The child views are checked in bind but not kept here; the root is all this object
        // stores.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root instead of the parent; the
        // addView below attaches it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.common_user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonUserInfoBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup so the exception below can name the view that was
        // missing.
        int id;
        // Any break leaves this labeled block, skips the return, and lands on the throw.
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException first.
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

            return new CommonUserInfoBinding((ConstraintLayout) rootView, constraintLayouttool, ivAvatar,
                    tvId, tvName);
        }
        // getResourceName turns the int id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
