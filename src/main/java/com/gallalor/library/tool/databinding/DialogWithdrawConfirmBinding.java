/*
 * Binds the dialog_withdraw_confirm layout, whose root must be a ShapeConstraintLayout. bind finds
 * five children in order: guideline6, tvCancel, tvConfirm, tv_sub_title and tvTitle. The ids mix
 * camel case and underscores, so each must match the layout exactly. A missing child raises
 * NullPointerException with its resource name, and only the root is kept.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogWithdrawConfirmBinding implements ViewBinding {

    @NonNull
    private final ShapeConstraintLayout root;

    private DialogWithdrawConfirmBinding(@NonNull ShapeConstraintLayout rootView,
                                         @NonNull Guideline guideline6,
                                         @NonNull ShapeTextView tvCancel,
                                         @NonNull ShapeTextView tvConfirm,
                                         @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        // Only the root is kept; the checked children are not stored as fields.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; it is added to parent only when
        // asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_withdraw_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWithdrawConfirmBinding bind(@NonNull View rootView) {
        // Updated before each findViewById so the failure names the right view.
        int id;
        missingId: {
            id = R.id.guideline6;
            Guideline guideline6 = rootView.findViewById(id);
            if (guideline6 == null) {
                break missingId;
            }
            // The cancel and confirm ids are camel case, tvCancel and tvConfirm, unlike tv_cancel
            // and tv_confirm in the log-out dialogs.
            id = R.id.tvCancel;
            ShapeTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvConfirm;
            ShapeTextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }
            // tv_sub_title is the only id here written with underscores.
            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(id);
            if (tvSubTitle == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to ShapeConstraintLayout happens after every lookup, so a wrong root type
            // surfaces only once all children are found.
            return new DialogWithdrawConfirmBinding((ShapeConstraintLayout) rootView, guideline6,
                    tvCancel, tvConfirm, tvSubTitle, tvTitle);
        }
        // Only a break from the labeled block reaches here, with id naming the view that was
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
