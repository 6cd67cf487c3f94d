/*
 * Exposes views of the tool_fragment_log_out layout and provides the factory methods that inflate
 * or attach it. The exposed views include a nested title-bar binding from an included layout and a
 * JLWebView. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.tool_fragment_log_out. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.common.setting.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.garrilix.common.webview.JLWebView;

public abstract class ToolFragmentLogOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView argeeText;

  /**
   * This holds the binding of the included tool_title_bar layout, not a plain view. Its bindings
   * run when this binding executes.
   */
  @NonNull
  public final ToolTitleBarBinding titleBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final JLWebView webView;

  /**
   * The subclass passes 1 for _localFieldCount because the included title bar is observed as a
   * local field. The flStatusBar argument is taken but not stored.
   */
  protected ToolFragmentLogOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView argeeText, FrameLayout flStatusBar, ToolTitleBarBinding titleBar,
      LinearLayout contentLayout, TextView confirmText, JLWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argeeText = argeeText;
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.confirmText = confirmText;
    this.webView = webView;
  }

  @NonNull
  public static ToolFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaches only when attachToRoot is true, and casts the result to this
    // type.
    return ViewDataBinding.<ToolFragmentLogOutBinding>inflateInternal(inflater, R.layout.tool_fragment_log_out, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<ToolFragmentLogOutBinding>inflateInternal(inflater, R.layout.tool_fragment_log_out, null, false, component);
  }

  public static ToolFragmentLogOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentLogOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from tool_fragment_log_out, because the layout id decides which binding
    // class is built and cast.
    return (ToolFragmentLogOutBinding)bind(component, view, R.layout.tool_fragment_log_out);
  }
}
