/*
 * Completes the dialog_withdraw_verify binding by finding its three views by id under the root.
 */
package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_withdraw_verify by their ids; the layout binds no expressions. */
public class DialogWithdrawVerifyBindingImpl extends DialogWithdrawVerifyBinding {

    /**
     * The layout ids tv_msg and verify_btn are snake case while the fields are tvMsg and
     * verifyBtn; closeIv uses one name for both.
     */
    public DialogWithdrawVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) root.findViewById(R.id.tv_msg)
            , (android.widget.TextView) root.findViewById(R.id.verify_btn)
            , (android.widget.ImageView) root.findViewById(R.id.closeIv));
        // Registers this binding on the root view.
        setRootTag(root);
        root.setTag(null);
    }
}
