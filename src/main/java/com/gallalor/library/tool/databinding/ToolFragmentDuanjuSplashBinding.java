/*
 * Exposes five views of the tool_fragment_duanju_splash layout, including its root
 * ConstraintLayout, and provides static factories that inflate that layout or bind a view that is
 * already inflated. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id; when no component is passed, DataBindingUtil's default component is used.
 * The subclass supplies the views it finds to the protected constructor, which keeps only the five
 * public fields.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.garrilix.common.widget.bar.StripeProgressBar;

public abstract class ToolFragmentDuanjuSplashBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, not a child view, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id desTv, which sits in slot 6 of the bindings array.
   */
  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView labelTv;

  /**
   * Filled from the view with id progress, which sits in slot 7 of the bindings array.
   */
  @NonNull
  public final StripeProgressBar progressBar;

  /**
   * ToolFragmentDuanjuSplashBindingImpl passes 0 for _localFieldCount, so no observable fields are
   * tracked.
   */
  protected ToolFragmentDuanjuSplashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayout desLay, TextView descriptionTv,
      ImageView iconIv, ImageView imageBg, TextView labelTv, StripeProgressBar progressBar,
      ConstraintLayout progressLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.labelTv = labelTv;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ToolFragmentDuanjuSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates the layout with no parent and does not attach
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ToolFragmentDuanjuSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDuanjuSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params, and attachToRoot decides whether the new view is
    // added to root.
    return inflateWithParent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDuanjuSplashBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_duanju_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ToolFragmentDuanjuSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.tool_fragment_duanju_splash, null, false, component);
  }

  @Deprecated
  public static ToolFragmentDuanjuSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id is bound by this binding type.
    return (ToolFragmentDuanjuSplashBinding)bind(component, view, R.layout.tool_fragment_duanju_splash);
  }
}
