/*
 * Abstract data-binding class for the tool fragment layout, holding the status-bar frame and two
 * image views as final fields for callers. Every static bind and inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with the same layout id, then casts the result to this
 * type. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.garrilix.qwdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

public abstract class ToolFragmentQuweigongjuBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flStatusBar;
    @NonNull
    public final ImageView ivLvXingQingDan;
    @NonNull
    public final ImageView ivZiMuZhuanHuan;

    /**
     * The subclass finds the views in the inflated hierarchy and passes them here in this
     * parameter order, so the fields are set once at construction.
     */
    protected ToolFragmentQuweigongjuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flStatusBar, ImageView ivLvXingQingDan, ImageView ivTop, ImageView ivZiMuZhuanHuan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flStatusBar = flStatusBar;
        this.ivLvXingQingDan = ivLvXingQingDan;
        this.ivZiMuZhuanHuan = ivZiMuZhuanHuan;
    }

    public static ToolFragmentQuweigongjuBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentQuweigongjuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns a general binding for the given
        // layout id.
        return (ToolFragmentQuweigongjuBinding)bind(component, view, R.layout.tool_fragment_quweigongju);
    }

    @NonNull
    public static ToolFragmentQuweigongjuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentQuweigongjuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, and adds the new view to root only when attachToRoot is
        // true.
        return (ToolFragmentQuweigongjuBinding)inflateInternal(inflater, R.layout.tool_fragment_quweigongju, root
            , attachToRoot, component);
    }

    @NonNull
    public static ToolFragmentQuweigongjuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentQuweigongjuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false returns a detached view, so the layout params of its
        // root element are not applied.
        return (ToolFragmentQuweigongjuBinding)inflateInternal(inflater, R.layout.tool_fragment_quweigongju, null, false
            , component);
    }
}
