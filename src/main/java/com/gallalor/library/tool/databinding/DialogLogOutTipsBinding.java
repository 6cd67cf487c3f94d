/*
 * Binds the dialog_log_out_tips layout, whose root must be a ShapeConstraintLayout. bind needs
 * five children, found in this order: guideline4, tv_cancel, tv_confirm, tv_content and tv_title.
 * Both inflate overloads end in bind, and a missing child stops the search with a
 * NullPointerException naming its resource. The binding keeps only the root, and getRoot returns
 * it as a ShapeConstraintLayout.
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

public final class DialogLogOutTipsBinding implements ViewBinding {

    @NonNull
    private final ShapeConstraintLayout root;

    private DialogLogOutTipsBinding(@NonNull ShapeConstraintLayout rootView,
                                    @NonNull Guideline guideline4,
                                    @NonNull ShapeTextView tkvCancel,
                                    @NonNull ShapeTextView tkvClear, @NonNull TextView tvContent,
                                    @NonNull TextView tvTitle) {
        // Only the root is stored; the guideline and text views are checked for existence and then
        // dropped.
        this.root = rootView;
    }

    @Override
    @NonNull
    public ShapeConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogLogOutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogOutTipsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent by hand, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.dialog_log_out_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogOutTipsBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw can say which id was not found.
        int id;
        missingId: {
            // Guideline is a ConstraintLayout helper view, so it is found by id like the other
            // children.
            id = R.id.guideline4;
            Guideline guideline4 = rootView.findViewById(id);
            if (guideline4 == null) {
                break missingId;
            }
            id = R.id.tv_cancel;
            // tv_cancel and tv_confirm must be ShapeTextView instances; a plain TextView under
            // those ids fails on assignment with ClassCastException.
            ShapeTextView tkvCancel = rootView.findViewById(id);
            if (tkvCancel == null) {
                break missingId;
            }
            // The view with id tv_confirm is held in tkvClear.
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

            // The cast to ShapeConstraintLayout comes last, after all five children have been
            // found.
            return new DialogLogOutTipsBinding((ShapeConstraintLayout) rootView, guideline4, tkvCancel,
                    tkvClear, tvContent, tvTitle);
        }
        // Only a break reaches this line; id then holds the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
