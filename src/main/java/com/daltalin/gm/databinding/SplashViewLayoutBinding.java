/*
 * Abstract data binding for splash_view_layout, with inflate and bind overloads matching
 * FragmentWithdrawalRecordBinding's. The overloads without a component pass DataBindingUtil's
 * default component on, and the deprecated ones call into ViewDataBinding with the layout id. It
 * declares no variables. The constructor takes the content frame and the skip text view but keeps
 * no field for either, so callers reach them through the root view.
 */
package com.daltalin.gm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daltalin.gm.R;

public abstract class SplashViewLayoutBinding extends ViewDataBinding {

  /**
   * adSplashContent and skipTv are accepted but not stored; only the first three arguments reach
   * ViewDataBinding.
   */
  protected SplashViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adSplashContent, TextView skipTv) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SplashViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For example, inflate(inflater, parent, false) uses the default component and leaves the
    // inflated view unattached to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.splash_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SplashViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view.
    return ViewDataBinding.<SplashViewLayoutBinding>inflateInternal(inflater, R.layout.splash_view_layout, null, false, component);
  }

  public static SplashViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from splash_view_layout.
    return (SplashViewLayoutBinding)bind(component, view, R.layout.splash_view_layout);
  }
}
