/*
 * Provides static factories that inflate the tool_fragment_duanju_web layout or bind a view that
 * is already inflated. It exposes no view fields, so callers reach the views through getRoot or
 * their own lookups. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, using DataBindingUtil's default component when none is passed.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;

public abstract class ToolFragmentDuanjuWebBinding extends ViewDataBinding {
  /**
   * Receives the six mapped views from the subclass but keeps none of them; only the base class
   * state is set up.
   */
  protected ToolFragmentDuanjuWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView closeIv, RelativeLayout flWebViewLayout,
      RelativeLayout headerLay, ProgressBar idProgress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolFragmentDuanjuWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentDuanjuWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDuanjuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout params, and the view is added to root only when attachToRoot
    // is true.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDuanjuWebBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_duanju_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDuanjuWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_duanju_web, null, false, component);
  }

  @Deprecated
  public static ToolFragmentDuanjuWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on this layout id mapping to this binding type.
    return (ToolFragmentDuanjuWebBinding)bind(component, view, R.layout.tool_fragment_duanju_web);
  }
}
