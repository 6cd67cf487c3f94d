/*
 * Wraps a layout whose root is a single TitleBar, exposes that bar as the titleBar field, and
 * provides the inflate and bind factories for R.layout.tool_title_bar. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). The log-out binding reaches this type
 * through its included layout.
 */
package com.common.setting.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.hjq.bar.TitleBar;

public abstract class ToolTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TitleBar titleBar;

  /**
   * The TitleBar passed in is the layout's root view.
   */
  protected ToolTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and casts the result to this
    // type.
    return ViewDataBinding.<ToolTitleBarBinding>inflateInternal(inflater, R.layout.tool_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the TitleBar comes back detached.
    return ViewDataBinding.<ToolTitleBarBinding>inflateInternal(inflater, R.layout.tool_title_bar, null, false, component);
  }

  public static ToolTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tool_title_bar, because the layout id decides which binding class is
    // built and cast.
    return (ToolTitleBarBinding)bind(component, view, R.layout.tool_title_bar);
  }
}
