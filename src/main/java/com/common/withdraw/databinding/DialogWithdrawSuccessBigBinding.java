/*
 * Holds typed references to three views of dialog_withdraw_success_big: moneyTv, the ShapeTextView
 * ensureTv and bigDescTv. The protected constructor stores the views a subclass finds. inflate
 * builds the tree with its binding, and bind wraps a tree already built.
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

public abstract class DialogWithdrawSuccessBigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView moneyTv;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView ensureTv;

    @NonNull
    public final android.widget.TextView bigDescTv;

    /**
     * The fields are final and set only here, in parameter order.
     */
    protected DialogWithdrawSuccessBigBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moneyTv, com.hjq.shape.view.ShapeTextView ensureTv, android.widget.TextView bigDescTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyTv = moneyTv;
        this.ensureTv = ensureTv;
        this.bigDescTv = bigDescTv;
    }

    /**
     * inflateInternal inflates dialog_withdraw_success_big. With attachToRoot false, the root
     * argument only lends layout params.
     */
    @NonNull
    public static DialogWithdrawSuccessBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWithdrawSuccessBigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success_big, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawSuccessBigBinding bind(@NonNull View view) {
        return (DialogWithdrawSuccessBigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_success_big);
    }
}
