/*
 * Data binding for the video_tips_view layout, with static factories that inflate that layout or
 * bind an existing view and cast the result to this type. Of the three views the constructor
 * receives, only the root RelativeLayout is kept as a public field; the two text views are passed
 * in and dropped. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated ones, which perform the inflate or bind.
 */
package com.garrilix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.common.R;

public abstract class VideoTipsViewBinding extends ViewDataBinding {
  /**
   * The root view of video_tips_view, supplied by the concrete subclass from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * titleTv and toptTitleTv are not stored, so callers must look them up on rootLayout if they
   * need them.
   */
  protected VideoTipsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, TextView titleTv, TextView toptTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static VideoTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.video_tips_view into root, attaching it only when attachToRoot is true.
    return (VideoTipsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_tips_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoTipsViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.video_tips_view, null, false, component);
  }

  public static VideoTipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoTipsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from video_tips_view, as the result is cast directly to this type.
    return (VideoTipsViewBinding)bind(component, view, R.layout.video_tips_view);
  }
}
