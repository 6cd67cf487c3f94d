/*
 * Completes the dialog_withdraw_success_new binding by finding its eleven views by id under the
 * root and passing them in field order.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_withdraw_success_new by their ids; the layout binds no expressions. */
public class DialogWithdrawSuccessNewBindingImpl extends DialogWithdrawSuccessNewBinding {

    /**
     * Every lookup runs before the parent constructor. A missing id leaves its field null and a
     * mismatched view type throws ClassCastException, so the layout's ids and classes must match
     * these eleven casts.
     */
    public DialogWithdrawSuccessNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) root.findViewById(R.id.titleTv)
            , (android.widget.TextView) root.findViewById(R.id.descTv)
            , (android.widget.TextView) root.findViewById(R.id.bottomText)
            , (android.widget.TextView) root.findViewById(R.id.moneyTv)
            , (android.widget.TextView) root.findViewById(R.id.nameTv)
            , (com.hjq.shape.layout.ShapeLinearLayout) root.findViewById(R.id.shapeView)
            , (android.widget.LinearLayout) root.findViewById(R.id.grayGroup)
            , (android.widget.ImageView) root.findViewById(R.id.centerDotIv)
            , (android.widget.TextView) root.findViewById(R.id.centerDescTv)
            , (com.hjq.shape.view.ShapeTextView) root.findViewById(R.id.ensureTv)
            , (android.widget.ImageView) root.findViewById(R.id.closeIv));
        // Registers this binding on its root view so the library can return it from that view,
        // then clears the plain tag.
        setRootTag(root);
        root.setTag(null);
    }
}
