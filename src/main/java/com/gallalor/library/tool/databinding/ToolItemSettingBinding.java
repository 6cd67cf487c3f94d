/*
 * Turns the tool_item_setting layout into a binding whose root is a RelativeLayout. inflate builds
 * the tree, adds it to a parent only on request, and delegates to bind. bind requires four
 * children before it constructs the binding exposed through getRoot. The first absent child is
 * named in a NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class ToolItemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Takes the same tv_more, tvUserTitle and view_line children that ToolItemUserBinding looks up,
   * so both layouts must declare those ids.
   */
  private ToolItemSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRight2,
      @NonNull TextView tvMore, @NonNull TextView tvUserTitle, @NonNull View viewLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is ivRight2, tv_more, tvUserTitle, view_line. If only view_line is absent, the first
    // three lookups pass and id ends as R.id.view_line.
    missingId: {
      id = R.id.ivRight2;
      ImageView ivRight2 = rootView.findViewById(id);
      if (ivRight2 == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvUserTitle;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so the check accepts any view class with this id.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ToolItemSettingBinding((RelativeLayout) rootView, ivRight2, tvMore, tvUserTitle,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
