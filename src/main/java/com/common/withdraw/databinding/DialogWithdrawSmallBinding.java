/*
 * Holds typed references to the views of dialog_withdraw_small, such as moneyTv, unameTv, avatarIv
 * and closeIv. It also holds noticeLayout, a separate binding of an included
 * withdraw_success_small_layout, whose own views such as noticeTv are reached through that second
 * object. A subclass supplies all nine values to the protected constructor. inflate or bind then
 * produce the binding.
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

public abstract class DialogWithdrawSmallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView moneyTv;

    @NonNull
    public final android.widget.TextView unameTv;

    @NonNull
    public final android.widget.ImageView avatarIv;

    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout shapeBg;

    @NonNull
    public final android.widget.TextView delayDescTv;

    @NonNull
    public final android.widget.ImageView closeIv;

    @NonNull
    public final android.widget.TextView channelText;

    /**
     * ensureTv here is a ShapeTextView, while the payment dialog's ensureTv is a StrokeTextView,
     * so code shared by the two dialogs cannot treat them as one type.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView ensureTv;

    /**
     * Its views are read through this nested binding, for example noticeLayout.tipView, not as
     * fields of the outer binding.
     */
    @NonNull
    public final WithdrawSuccessSmallLayoutBinding noticeLayout;

    /**
     * Stores each value once in its final field, in parameter order.
     */
    protected DialogWithdrawSmallBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moneyTv, android.widget.TextView unameTv, android.widget.ImageView avatarIv, com.hjq.shape.layout.ShapeLinearLayout shapeBg, android.widget.TextView delayDescTv, android.widget.ImageView closeIv, android.widget.TextView channelText, com.hjq.shape.view.ShapeTextView ensureTv, WithdrawSuccessSmallLayoutBinding noticeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyTv = moneyTv;
        this.unameTv = unameTv;
        this.avatarIv = avatarIv;
        this.shapeBg = shapeBg;
        this.delayDescTv = delayDescTv;
        this.closeIv = closeIv;
        this.channelText = channelText;
        this.ensureTv = ensureTv;
        this.noticeLayout = noticeLayout;
    }

    /**
     * inflateInternal inflates dialog_withdraw_small. With attachToRoot false, root only supplies
     * layout params.
     */
    @NonNull
    public static DialogWithdrawSmallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWithdrawSmallBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_small, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogWithdrawSmallBinding bind(@NonNull View view) {
        return (DialogWithdrawSmallBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_small);
    }
}
