/*
 * Exposes the web view and progress bar of the tool_fragment_duanju_main layout and provides
 * static factories that inflate the layout or bind an existing view to it. Each factory resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, falling back
 * to DataBindingUtil's default component. The subclass locates the views and passes them to the
 * protected constructor, which stores them.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.garrilix.common.webview.JLWebView;

public abstract class ToolFragmentDuanjuMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, and final after that.
   */
  @NonNull
  public final JLWebView jlWebView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * ToolFragmentDuanjuMainBindingImpl passes 0 for _localFieldCount, which means it tracks no
   * observables.
   */
  protected ToolFragmentDuanjuMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, JLWebView jlWebView, ProgressBar progressBar,
      RelativeLayout rlWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jlWebView = jlWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ToolFragmentDuanjuMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentDuanjuMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDuanjuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, the new view gets layout params from it; the view is added to root only
    // if attachToRoot is true.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDuanjuMainBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_duanju_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDuanjuMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_duanju_main, null, false, component);
  }

  @Deprecated
  public static ToolFragmentDuanjuMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if this layout id maps to this binding type.
    return (ToolFragmentDuanjuMainBinding)bind(component, view, R.layout.tool_fragment_duanju_main);
  }
}
