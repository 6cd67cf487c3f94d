/*
 * Passes 0 as the local field count because nothing observable is bound, and hands the three views
 * found by id to the base constructor in declaration order.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_ad_transition_withdraw_common by their ids; the layout binds no expressions. */
public class DialogAdTransitionWithdrawCommonBindingImpl extends DialogAdTransitionWithdrawCommonBinding {

    public DialogAdTransitionWithdrawCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) root.findViewById(R.id.moneyTv)
            , (android.widget.TextView) root.findViewById(R.id.loadingTv)
            , (android.widget.ProgressBar) root.findViewById(R.id.progressBar));
        // setRootTag links the binding to its root. The plain tag set by the layout is then
        // cleared.
        setRootTag(root);
        root.setTag(null);
    }
}
