/*
 * Holds typed references to the three views of dialog_withdraw_verify: tvMsg, verifyBtn and
 * closeIv. The protected constructor stores the views a subclass finds. inflate builds the tree
 * with its binding, and bind wraps a tree already built.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.withdraw.R;

public abstract class DialogWithdrawVerifyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMsg;

    @NonNull
    public final android.widget.TextView verifyBtn;

    @NonNull
    public final android.widget.ImageView closeIv;

    /**
     * Stores the three views once, in parameter order.
     */
    protected DialogWithdrawVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvMsg, android.widget.TextView verifyBtn, android.widget.ImageView closeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMsg = tvMsg;
        this.verifyBtn = verifyBtn;
        this.closeIv = closeIv;
    }

    /**
     * inflateInternal inflates dialog_withdraw_verify. With attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static DialogWithdrawVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWithdrawVerifyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_verify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from dialog_withdraw_verify, because the lookup is keyed by that layout
     * id.
     */
    public static DialogWithdrawVerifyBinding bind(@NonNull View view) {
        return (DialogWithdrawVerifyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_verify);
    }
}
