/*
 * Holds typed references to the eight views of the dialog_make_payment layout, so dialog code
 * reads them as fields instead of searching the view tree. A subclass looks the views up and
 * passes them to the protected constructor, which stores each one once in a final field. inflate
 * creates the view tree and its binding together, and bind wraps a tree that is already inflated.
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

public abstract class DialogMakePaymentBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout shapeBg;

    @NonNull
    public final android.widget.FrameLayout ttAdContainer;

    @NonNull
    public final android.widget.TextView payTypeTv;

    @NonNull
    public final com.garrilix.common.widget.StrokeTextView ensureTv;

    @NonNull
    public final android.widget.TextView hintTv;

    @NonNull
    public final android.widget.TextView moneyTv;

    @NonNull
    public final android.widget.ImageView closeIv;

    @NonNull
    public final com.garrilix.common.widget.FlipNumberView flipMoneyTv;

    /**
     * Stores the views in the order they are passed. _localFieldCount goes to ViewDataBinding and
     * sets how many observable objects the binding can track; the subclass passes 0.
     */
    protected DialogMakePaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.layout.ShapeLinearLayout shapeBg, android.widget.FrameLayout ttAdContainer, android.widget.TextView payTypeTv, com.garrilix.common.widget.StrokeTextView ensureTv, android.widget.TextView hintTv, android.widget.TextView moneyTv, android.widget.ImageView closeIv, com.garrilix.common.widget.FlipNumberView flipMoneyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shapeBg = shapeBg;
        this.ttAdContainer = ttAdContainer;
        this.payTypeTv = payTypeTv;
        this.ensureTv = ensureTv;
        this.hintTv = hintTv;
        this.moneyTv = moneyTv;
        this.closeIv = closeIv;
        this.flipMoneyTv = flipMoneyTv;
    }

    /**
     * inflateInternal inflates dialog_make_payment and returns the binding the library maps to it.
     * With attachToRoot false, a non-null root only supplies layout params for the new view.
     */
    @NonNull
    public static DialogMakePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogMakePaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_make_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of a tree inflated from dialog_make_payment, because the lookup is
     * keyed by that layout id.
     */
    public static DialogMakePaymentBinding bind(@NonNull View view) {
        return (DialogMakePaymentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_make_payment);
    }
}
