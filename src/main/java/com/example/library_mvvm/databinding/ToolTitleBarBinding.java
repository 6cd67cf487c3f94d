/*
 * Base binding type for the tool_title_bar layout, exposing its root TitleBar. Every inflate
 * overload funnels into ViewDataBinding.inflateInternal with that layout id, and the overloads
 * without a component argument pass DataBindingUtil's default component. bind does the same for a
 * view that is already inflated and casts the result to this type.
 */
package com.example.library_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.R;
import com.hjq.bar.TitleBar;

public abstract class ToolTitleBarBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the binding maps, and annotated non-null, so callers
   * read it without checks.
   */
  @NonNull
  public final TitleBar titleBar;

  protected ToolTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ToolTitleBarBinding>inflateInternal(inflater, R.layout.tool_title_bar, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolTitleBarBinding>inflateInternal(inflater, R.layout.tool_title_bar, root, attachToRoot, component);
  }

  public static ToolTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolTitleBarBinding)bind(component, view, R.layout.tool_title_bar);
  }
}
