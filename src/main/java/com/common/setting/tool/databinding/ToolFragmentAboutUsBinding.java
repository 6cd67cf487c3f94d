/*
 * Gives typed access to views of the tool_fragment_about_us layout and provides the static entry
 * points that create or attach that layout. Each inflate and bind overload ends in ViewDataBinding
 * with R.layout.tool_fragment_about_us, which returns the concrete binding registered for that
 * layout. Overloads that take no component pass DataBindingUtil.getDefaultComponent(), so callers
 * need no component of their own. The constructor receives ten views, in the order the concrete
 * subclass resolves them, and keeps seven of them as public fields.
 */
package com.common.setting.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public abstract class ToolFragmentAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutusNo;

  @NonNull
  public final TextView aboutusNoStr;

  @NonNull
  public final TextView aboutusVersion;

  @NonNull
  public final FrameLayout flStatusBar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ShapeRecyclerView rclData;

  @NonNull
  public final TextView recordNumber;

  /**
   * Called by the concrete subclass with views already resolved from the layout. _localFieldCount
   * tells ViewDataBinding how many observed local fields to allocate listeners for.
   */
  protected ToolFragmentAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutusNo, TextView aboutusNoStr, TextView aboutusVersion,
      FrameLayout flStatusBar, ImageView imageView4, View indexView,
      ShapeRecyclerView rclData, TextView recordNumber, RelativeLayout settingTopbar,
      AppCompatTextView usersettingTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutusNo = aboutusNo;
    this.aboutusNoStr = aboutusNoStr;
    this.aboutusVersion = aboutusVersion;
    this.flStatusBar = flStatusBar;
    this.imageView4 = imageView4;
    this.rclData = rclData;
    this.recordNumber = recordNumber;
  }

  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, adding the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, adds it to root only when attachToRoot is
    // true, and casts the resulting binding to this type.
    return ViewDataBinding.<ToolFragmentAboutUsBinding>inflateInternal(inflater, R.layout.tool_fragment_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root stays detached
    // until the caller adds it to a parent.
    return ViewDataBinding.<ToolFragmentAboutUsBinding>inflateInternal(inflater, R.layout.tool_fragment_about_us, null, false, component);
  }

  public static ToolFragmentAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be inflated from tool_fragment_about_us. The layout id tells the
    // binding library which binding class to build for it, and the cast relies on that mapping.
    return (ToolFragmentAboutUsBinding)bind(component, view, R.layout.tool_fragment_about_us);
  }
}
