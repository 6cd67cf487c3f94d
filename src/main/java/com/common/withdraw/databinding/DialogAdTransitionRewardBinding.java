/*
 * Gives typed access to the textView and progressBar of layout dialog_ad_transition_reward.
 * inflate creates the layout and its binding together, while bind wraps a view that is already
 * inflated. Both use the default binding component. The fields are final and set once by the
 * constructor, which DialogAdTransitionRewardBindingImpl calls with the views it found.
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

public abstract class DialogAdTransitionRewardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    protected DialogAdTransitionRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textView, android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static DialogAdTransitionRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the binding created for this layout is an instance of this
        // class.
        return (DialogAdTransitionRewardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_ad_transition_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogAdTransitionRewardBinding bind(@NonNull View view) {
        // The view passed in must be the root of dialog_ad_transition_reward.
        return (DialogAdTransitionRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_ad_transition_reward);
    }
}
