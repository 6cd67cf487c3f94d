/*
 * Holds typed references to the five views of the dialog_withdraw_bind_pay layout: firstIconIv,
 * descTv, secondIconIv, bindBtn and closeBtn. A subclass finds the views and passes them in once
 * through the protected constructor. inflate creates the tree with its binding, and bind wraps a
 * tree that already exists.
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

public abstract class DialogWithdrawBindPayBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstIconIv;

    @NonNull
    public final android.widget.TextView descTv;

    /**
     * secondIconIv is a TextView, not an ImageView, so ImageView methods such as setImageResource
     * are not available on it.
     */
    @NonNull
    public final android.widget.TextView secondIconIv;

    @NonNull
    public final android.widget.TextView bindBtn;

    @NonNull
    public final android.widget.ImageView closeBtn;

    /**
     * The arguments are stored in the order given and never reassigned, since every field is
     * final.
     */
    protected DialogWithdrawBindPayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView firstIconIv, android.widget.TextView descTv, android.widget.TextView secondIconIv, android.widget.TextView bindBtn, android.widget.ImageView closeBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstIconIv = firstIconIv;
        this.descTv = descTv;
        this.secondIconIv = secondIconIv;
        this.bindBtn = bindBtn;
        this.closeBtn = closeBtn;
    }

    /**
     * inflateInternal inflates dialog_withdraw_bind_pay and returns its binding. With attachToRoot
     * false, root only lends layout params.
     */
    @NonNull
    public static DialogWithdrawBindPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWithdrawBindPayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_bind_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawBindPayBinding bind(@NonNull View view) {
        return (DialogWithdrawBindPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_bind_pay);
    }
}
