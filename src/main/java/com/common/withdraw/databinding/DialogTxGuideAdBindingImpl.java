package com.common.withdraw.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.withdraw.R;

/** Binds the views of layout dialog_tx_guide_ad by their ids; the layout binds no expressions. */
public class DialogTxGuideAdBindingImpl extends DialogTxGuideAdBinding {

    public DialogTxGuideAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        root.setTag(null);
    }
}
