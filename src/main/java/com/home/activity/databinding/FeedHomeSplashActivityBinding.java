/*
 * Declares the binding for the feed_home_splash_activity layout. Its constructor receives the
 * layout's eight ID'd views but keeps only feedProgressLay, progressBar and progressText as public
 * fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * this layout. The overloads without a component argument supply DataBindingUtil's default
 * component. FeedHomeSplashActivityBindingImpl provides the concrete subclass.
 */
package com.home.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.home.activity.R;
import com.garrilix.common.widget.bar.StripeProgressBar;

public abstract class FeedHomeSplashActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout feedProgressLay;

  @NonNull
  public final StripeProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  protected FeedHomeSplashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout desLay, AppCompatTextView desTv, RelativeLayout feedProgressLay, ImageView imageBg,
      StripeProgressBar progressBar, RelativeLayout progressRl, TextView progressText, TextView uid) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.feedProgressLay = feedProgressLay;
    this.progressBar = progressBar;
    this.progressText = progressText;
  }

  @NonNull
  public static FeedHomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedHomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedHomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding tied to the new root view.
    return ViewDataBinding.<FeedHomeSplashActivityBinding>inflateInternal(inflater, R.layout.feed_home_splash_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FeedHomeSplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedHomeSplashActivityBinding>inflateInternal(inflater, R.layout.feed_home_splash_activity, null, false, component);
  }

  public static FeedHomeSplashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedHomeSplashActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding for a view already inflated from this layout, and the result is
    // cast to this type.
    return (FeedHomeSplashActivityBinding)bind(component, view, R.layout.feed_home_splash_activity);
  }
}
