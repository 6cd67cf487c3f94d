/*
 * Data binding for the activity_wb_layout layout, with static factories that either inflate that
 * layout or bind a view already inflated from it, casting the result to this type. The constructor
 * receives the six views found in the layout but passes only the component, root and local field
 * count to ViewDataBinding, so this class keeps none of them as fields. The factories without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads, which
 * do the actual inflate or bind.
 */
package com.garrilix.common.databinding;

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

import com.garrilix.common.R;

public abstract class ActivityWbLayoutBinding extends ViewDataBinding {
  /**
   * The view arguments come from the bindings array built by the concrete subclass and are dropped
   * here, so callers cannot reach them through this binding.
   */
  protected ActivityWbLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView closeIv, RelativeLayout flWebViewLayout,
      RelativeLayout headerLay, ProgressBar idProgress, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWbLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_wb_layout into root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return (ActivityWbLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWbLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned detached, so the
    // caller must add binding.getRoot() to a parent.
    return (ActivityWbLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_wb_layout, null, false, component);
  }

  public static ActivityWbLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWbLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_wb_layout, because the returned binding is cast straight to
    // this type.
    return (ActivityWbLayoutBinding)bind(component, view, R.layout.activity_wb_layout);
  }
}
