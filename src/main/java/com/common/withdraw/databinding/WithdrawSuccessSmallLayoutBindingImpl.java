/*
 * Completes the withdraw_success_small_layout binding by finding noticeTv and tipView by id under
 * the root.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout withdraw_success_small_layout by their ids; the layout binds no expressions. */
public class WithdrawSuccessSmallLayoutBindingImpl extends WithdrawSuccessSmallLayoutBinding {

    /**
     * tipView needs no narrowing cast because its field is a View; noticeTv must be a TextView.
     */
    public WithdrawSuccessSmallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) root.findViewById(R.id.noticeTv)
            , (android.view.View) root.findViewById(R.id.tipView));
        // Registers this binding on the included root, then clears the plain tag.
        setRootTag(root);
        root.setTag(null);
    }
}
