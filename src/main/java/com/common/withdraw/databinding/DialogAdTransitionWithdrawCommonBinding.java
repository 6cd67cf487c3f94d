/*
 * Gives typed access to moneyTv, loadingTv and progressBar in layout
 * dialog_ad_transition_withdraw_common. inflate creates the layout and its binding together, while
 * bind wraps a view that is already inflated. Both use the default binding component. The fields
 * are final and set once by the constructor, which DialogAdTransitionWithdrawCommonBindingImpl
 * calls with the views it finds by id.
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

public abstract class DialogAdTransitionWithdrawCommonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView moneyTv;

    @NonNull
    public final android.widget.TextView loadingTv;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected DialogAdTransitionWithdrawCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView moneyTv, android.widget.TextView loadingTv, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyTv = moneyTv;
        this.loadingTv = loadingTv;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogAdTransitionWithdrawCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the binding created for this layout is an instance of this
        // class.
        return (DialogAdTransitionWithdrawCommonBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ad_transition_withdraw_common, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdTransitionWithdrawCommonBinding bind(@NonNull View view) {
        // The view passed in must be the root of dialog_ad_transition_withdraw_common.
        return (DialogAdTransitionWithdrawCommonBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad_transition_withdraw_common);
    }
}
