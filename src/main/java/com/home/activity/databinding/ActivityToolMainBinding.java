/*
 * Gives typed access to the activity_tool_main layout through data binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view already
 * inflated from it. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component variants, which
 * are the only places that name the layout id. ActivityToolMainBindingImpl supplies the view
 * mapping and the rebind logic.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityToolMainBinding extends ViewDataBinding {

    protected ActivityToolMainBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout fragmentContainer
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Default-component path that forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, com.home.activity.R.layout.activity_tool_main, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the root gets no layout params from a
        // container and the caller decides where it goes.
        return ViewDataBinding.<ActivityToolMainBinding>inflateInternal(inflater, com.home.activity.R.layout.activity_tool_main, null, false, component);
    }
    @NonNull
    public static ActivityToolMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityToolMainBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityToolMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_tool_main.
        return (ActivityToolMainBinding)bind(component, view, com.home.activity.R.layout.activity_tool_main);
    }
}
