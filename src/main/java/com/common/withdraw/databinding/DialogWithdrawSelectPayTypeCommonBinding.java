/*
 * Holds typed references to the six views of dialog_withdraw_select_pay_type_common: closeBtn,
 * withdrawTv and two options, wx and zfb, each made of a LinearLayout and an ImageView. The
 * protected constructor stores the views a subclass finds. inflate builds the tree with its
 * binding, and bind wraps a tree already built.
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

public abstract class DialogWithdrawSelectPayTypeCommonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView closeBtn;

    /**
     * wxSelectIv and zfbSelectIv are fields separate from wxSelectLayout and zfbSelectLayout, so a
     * listener on a layout and the image inside it are set through different fields.
     */
    @NonNull
    public final android.widget.ImageView wxSelectIv;

    @NonNull
    public final android.widget.ImageView zfbSelectIv;

    @NonNull
    public final android.widget.LinearLayout wxSelectLayout;

    @NonNull
    public final android.widget.LinearLayout zfbSelectLayout;

    @NonNull
    public final android.widget.TextView withdrawTv;

    /**
     * Stores each view once; the order of the parameters matches the order of the fields.
     */
    protected DialogWithdrawSelectPayTypeCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeBtn, android.widget.ImageView wxSelectIv, android.widget.ImageView zfbSelectIv, android.widget.LinearLayout wxSelectLayout, android.widget.LinearLayout zfbSelectLayout, android.widget.TextView withdrawTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.wxSelectIv = wxSelectIv;
        this.zfbSelectIv = zfbSelectIv;
        this.wxSelectLayout = wxSelectLayout;
        this.zfbSelectLayout = zfbSelectLayout;
        this.withdrawTv = withdrawTv;
    }

    /**
     * inflateInternal inflates dialog_withdraw_select_pay_type_common. With attachToRoot false,
     * the root argument only supplies layout params.
     */
    @NonNull
    public static DialogWithdrawSelectPayTypeCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWithdrawSelectPayTypeCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawSelectPayTypeCommonBinding bind(@NonNull View view) {
        return (DialogWithdrawSelectPayTypeCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_select_pay_type_common);
    }
}
