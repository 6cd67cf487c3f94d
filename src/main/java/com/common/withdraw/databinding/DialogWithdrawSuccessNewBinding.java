/*
 * Holds typed references to the eleven views of dialog_withdraw_success_new: titleTv, descTv,
 * bottomText, moneyTv, nameTv, the ShapeLinearLayout shapeView, the LinearLayout grayGroup,
 * centerDotIv, centerDescTv, ensureTv and closeIv. A subclass finds the views and passes them to
 * the protected constructor, which keeps each in a final field. inflate builds the tree with its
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

public abstract class DialogWithdrawSuccessNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleTv;

    @NonNull
    public final android.widget.TextView descTv;

    @NonNull
    public final android.widget.TextView bottomText;

    @NonNull
    public final android.widget.TextView moneyTv;

    @NonNull
    public final android.widget.TextView nameTv;

    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout shapeView;

    /**
     * grayGroup is a plain LinearLayout, so changing its visibility affects every child the layout
     * places in it.
     */
    @NonNull
    public final android.widget.LinearLayout grayGroup;

    @NonNull
    public final android.widget.ImageView centerDotIv;

    @NonNull
    public final android.widget.TextView centerDescTv;

    /**
     * ensureTv is a ShapeTextView here, as in the small and big withdraw dialogs, unlike the
     * StrokeTextView in the payment dialog.
     */
    @NonNull
    public final com.hjq.shape.view.ShapeTextView ensureTv;

    @NonNull
    public final android.widget.ImageView closeIv;

    /**
     * Each parameter is stored once in the field of the same name, in declaration order.
     */
    protected DialogWithdrawSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleTv, android.widget.TextView descTv, android.widget.TextView bottomText, android.widget.TextView moneyTv, android.widget.TextView nameTv, com.hjq.shape.layout.ShapeLinearLayout shapeView, android.widget.LinearLayout grayGroup, android.widget.ImageView centerDotIv, android.widget.TextView centerDescTv, com.hjq.shape.view.ShapeTextView ensureTv, android.widget.ImageView closeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.descTv = descTv;
        this.bottomText = bottomText;
        this.moneyTv = moneyTv;
        this.nameTv = nameTv;
        this.shapeView = shapeView;
        this.grayGroup = grayGroup;
        this.centerDotIv = centerDotIv;
        this.centerDescTv = centerDescTv;
        this.ensureTv = ensureTv;
        this.closeIv = closeIv;
    }

    /**
     * inflateInternal inflates dialog_withdraw_success_new. With attachToRoot false, the root only
     * lends layout params to the new tree.
     */
    @NonNull
    public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogWithdrawSuccessNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_withdraw_success_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view passed must be a tree inflated from dialog_withdraw_success_new, because the lookup
     * is keyed by that layout id.
     */
    public static DialogWithdrawSuccessNewBinding bind(@NonNull View view) {
        return (DialogWithdrawSuccessNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_success_new);
    }
}
