/*
 * Holds typed references to the two views of withdraw_success_small_layout, the TextView noticeTv
 * and the plain View tipView. DialogWithdrawSmallBinding keeps one of these bindings as
 * noticeLayout, bound from the included view. inflate and bind also let the layout be used on its
 * own.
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

public abstract class WithdrawSuccessSmallLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noticeTv;

    /**
     * tipView is typed only as View, so only base View methods such as visibility and background
     * apply without a cast.
     */
    @NonNull
    public final android.view.View tipView;

    /**
     * Stores both views once, in parameter order.
     */
    protected WithdrawSuccessSmallLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView noticeTv, android.view.View tipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeTv = noticeTv;
        this.tipView = tipView;
    }

    @NonNull
    public static WithdrawSuccessSmallLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WithdrawSuccessSmallLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_success_small_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DialogWithdrawSmallBindingImpl calls this with its noticeLayout view, which must be the root
     * of the include.
     */
    public static WithdrawSuccessSmallLayoutBinding bind(@NonNull View view) {
        return (WithdrawSuccessSmallLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.withdraw_success_small_layout);
    }
}
