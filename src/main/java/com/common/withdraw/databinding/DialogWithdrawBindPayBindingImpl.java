/*
 * Completes the dialog_withdraw_bind_pay binding by finding its five views by id under the root.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_withdraw_bind_pay by their ids; the layout binds no expressions. */
public class DialogWithdrawBindPayBindingImpl extends DialogWithdrawBindPayBinding {

    /**
     * A lookup whose id is missing from the layout leaves that field null, and one whose view has
     * another type throws ClassCastException, so the layout's ids and view types must match these
     * casts.
     */
    public DialogWithdrawBindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) root.findViewById(R.id.firstIconIv)
            , (android.widget.TextView) root.findViewById(R.id.descTv)
            , (android.widget.TextView) root.findViewById(R.id.secondIconIv)
            , (android.widget.TextView) root.findViewById(R.id.bindBtn)
            , (android.widget.ImageView) root.findViewById(R.id.closeBtn));
        // Registers this binding on the root so the library can hand it back from that view.
        setRootTag(root);
        root.setTag(null);
    }
}
