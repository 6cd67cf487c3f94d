/*
 * Binds the dialog_log_out_success layout, whose root must be a ConstraintLayout. Six children are
 * looked up by id in order: imageView16, shapeConstraintLayout2, tv_cancel, tv_confirm, tv_content
 * and tv_title. Lookups go through inflate or straight through bind, and the first missing id ends
 * the search with a NullPointerException that names it. Only the root is kept.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class DialogLogOutSuccessBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout root;

    private DialogLogOutSuccessBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull ImageView ivAvatar,
                                       @NonNull ShapeConstraintLayout shapeLayout,
                                       @NonNull ShapeTextView tkvCancel,
                                       @NonNull ShapeTextView tkvClear, @NonNull TextView tvContent,
                                       @NonNull TextView tvTitle) {
        // The six child views are only checked to exist; the instance holds just the root.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLogOutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogOutSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is returned by inflate and then attached only when attachToParent is true,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_log_out_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogOutSuccessBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the failure message can name it.
        int id;
        missingId: {
            // The view with id imageView16 is held in ivAvatar; the local names here do not match
            // the resource ids.
            id = R.id.imageView16;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }
            // The ShapeConstraintLayout is read from id shapeConstraintLayout2, so that id must
            // point at a view of that type or the assignment fails with ClassCastException.
            id = R.id.shapeConstraintLayout2;
            ShapeConstraintLayout shapeLayout = rootView.findViewById(id);
            if (shapeLayout == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            ShapeTextView tkvCancel = rootView.findViewById(id);
            if (tkvCancel == null) {
                break missingId;
            }
            // tv_confirm ends up in the variable tkvClear.
            id = R.id.tv_confirm;
            ShapeTextView tkvClear = rootView.findViewById(id);
            if (tkvClear == null) {
                break missingId;
            }
            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups, so a root of the wrong type fails
            // only when every child was found.
            return new DialogLogOutSuccessBinding((ConstraintLayout) rootView, ivAvatar, shapeLayout,
                    tkvCancel, tkvClear, tvContent, tvTitle);
        }
        // Reached only through a break, with id set to the lookup that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
