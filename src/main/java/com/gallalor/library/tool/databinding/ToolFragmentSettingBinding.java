/*
 * Turns the tool_fragment_setting layout into a binding whose root is a NestedScrollView. inflate
 * builds the tree, attaches it to a parent only when asked, and passes it to bind. bind checks six
 * required children in a fixed order before it constructs the binding, and getRoot returns the
 * scroll view. The first missing child stops the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class ToolFragmentSettingBinding implements ViewBinding {
  /**
   * The scroll-view root, set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  private ToolFragmentSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bgView, @NonNull FrameLayout flStatusBar, @NonNull ImageView imageView4,
      @NonNull ShapeRecyclerView rclData, @NonNull RelativeLayout settingTopbar,
      @NonNull AppCompatTextView usersettingTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root that has no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_fragment_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, because the view is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is bgView, flStatusBar, imageView4, rcl_data, setting_topbar, usersetting_top. If
    // rcl_data is the first one absent, id ends as R.id.rcl_data.
    missingId: {
      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      // This looks up R.id.flStatusBar, a different resource from the R.id.fl_status_bar that the
      // fragment bindings look up, so the layout must declare this exact id.
      id = R.id.flStatusBar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.rcl_data;
      // The list view is looked up as ShapeRecyclerView from the com.hjq.shape library, so the
      // layout must declare that class for this id.
      ShapeRecyclerView rclData = rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.setting_topbar;
      RelativeLayout settingTopbar = rootView.findViewById(id);
      if (settingTopbar == null) {
        break missingId;
      }

      id = R.id.usersetting_top;
      AppCompatTextView usersettingTop = rootView.findViewById(id);
      if (usersettingTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a NestedScrollView.
      return new ToolFragmentSettingBinding((NestedScrollView) rootView, bgView, flStatusBar,
          imageView4, rclData, settingTopbar, usersettingTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
