/*
 * Completes the pay type binding by finding its six views by id under the root and passing them up
 * in field order.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_withdraw_select_pay_type_common by their ids; the layout binds no expressions. */
public class DialogWithdrawSelectPayTypeCommonBindingImpl extends DialogWithdrawSelectPayTypeCommonBinding {

    /**
     * Each cast must match the view type in the layout, or it throws ClassCastException; an id the
     * layout lacks leaves its field null.
     */
    public DialogWithdrawSelectPayTypeCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) root.findViewById(R.id.closeBtn)
            , (android.widget.ImageView) root.findViewById(R.id.wxSelectIv)
            , (android.widget.ImageView) root.findViewById(R.id.zfbSelectIv)
            , (android.widget.LinearLayout) root.findViewById(R.id.wxSelectLayout)
            , (android.widget.LinearLayout) root.findViewById(R.id.zfbSelectLayout)
            , (android.widget.TextView) root.findViewById(R.id.withdrawTv));
        // Registers this binding on the root so the library can return it for that view, then
        // clears the plain tag.
        setRootTag(root);
        root.setTag(null);
    }
}
