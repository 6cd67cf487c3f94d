/*
 * Completes the dialog_withdraw_success_big binding by finding its three views by id under the
 * root.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_withdraw_success_big by their ids; the layout binds no expressions. */
public class DialogWithdrawSuccessBigBindingImpl extends DialogWithdrawSuccessBigBinding {

    /**
     * A missing id leaves its field null, and a view of another type throws ClassCastException.
     */
    public DialogWithdrawSuccessBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) root.findViewById(R.id.moneyTv)
            , (com.hjq.shape.view.ShapeTextView) root.findViewById(R.id.ensureTv)
            , (android.widget.TextView) root.findViewById(R.id.bigDescTv));
        // Registers this binding on the root view, then clears the plain tag.
        setRootTag(root);
        root.setTag(null);
    }
}
