/*
 * Binds the dialog_tx_guide_ad layout without keeping any view fields, so it is used only to
 * inflate that layout, or wrap one already inflated, and reach its root.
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

public abstract class DialogTxGuideAdBinding extends ViewDataBinding {

    protected DialogTxGuideAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    /**
     * Both inflate and bind find the class through the default binding component, which is null
     * unless the app has set one with DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static DialogTxGuideAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogTxGuideAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_tx_guide_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTxGuideAdBinding bind(@NonNull View view) {
        return (DialogTxGuideAdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_tx_guide_ad);
    }
}
