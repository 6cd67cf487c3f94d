/*
 * Exposes the views of the tool_fragment_chengyu_main layout as typed fields and offers static
 * factories that either inflate that layout or bind an already-inflated view to it. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, and
 * passes DataBindingUtil's default component when the caller gives none. The concrete subclass
 * looks the views up and hands them to the protected constructor, which stores them.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gallalor.library.tool.R;
import com.gallalor.tool.ui.widget.MaxBottomNavigationView;

public abstract class ToolFragmentChengyuMainBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass found; being final, it cannot be
     * swapped after binding.
     */
    @NonNull
    public final MaxBottomNavigationView bottomNavigation;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * ToolFragmentChengyuMainBindingImpl passes 0.
     */
    protected ToolFragmentChengyuMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaxBottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ToolFragmentChengyuMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload, so the view is inflated with no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolFragmentChengyuMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolFragmentChengyuMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated view get layout params from it; with attachToRoot true
        // the view is also added to root.
        return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolFragmentChengyuMainBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_chengyu_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolFragmentChengyuMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_chengyu_main, null, false, component);
    }

    @Deprecated
    public static ToolFragmentChengyuMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the layout id resolves to this binding type.
        return (ToolFragmentChengyuMainBinding)bind(component, view, R.layout.tool_fragment_chengyu_main);
    }
}
