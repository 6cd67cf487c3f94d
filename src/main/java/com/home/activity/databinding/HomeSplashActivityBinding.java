/*
 * Declares the binding for the home_splash_activity layout. It keeps adSplashContent and uidText
 * as public fields out of the four ID'd views its constructor receives. The inflate and bind
 * overloads all resolve to ViewDataBinding.inflateInternal or bind with this layout. Those without
 * a component argument pass DataBindingUtil's default component.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.activity.R;

public abstract class HomeSplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adSplashContent;

  @NonNull
  public final TextView uidText;

  protected HomeSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adSplashContent, TextView skipTv, FrameLayout splashContent, TextView uidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adSplashContent = adSplashContent;
    this.uidText = uidText;
  }

  @NonNull
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root without a parent, because the delegate passes a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is also added to root.
    return ViewDataBinding.<HomeSplashActivityBinding>inflateInternal(inflater, R.layout.home_splash_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSplashActivityBinding>inflateInternal(inflater, R.layout.home_splash_activity, null, false, component);
  }

  public static HomeSplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeSplashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from home_splash_activity and casts the result to this type.
    return (HomeSplashActivityBinding)bind(component, view, R.layout.home_splash_activity);
  }
}
