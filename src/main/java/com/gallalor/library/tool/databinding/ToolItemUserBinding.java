/*
 * Turns the tool_item_user layout into a binding object. inflate builds the tree, attaches it to a
 * parent only when asked, and passes it to bind. bind requires six children in a fixed order
 * before it constructs the binding, whose getRoot returns the root ConstraintLayout. Lookups stop
 * at the first missing child, which is named in a NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.view.ShapeTextView;

public final class ToolItemUserBinding implements ViewBinding {
  /**
   * The layout root, assigned once in the constructor and returned as is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ToolItemUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView ivUserSetting, @NonNull ShapeTextView stvRedDot,
      @NonNull TextView tvMore, @NonNull TextView tvUserTitle, @NonNull View viewLine) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root; the attach decision is made below.
    View root = inflater.inflate(R.layout.tool_item_user, parent, false);
    // parent is dereferenced here, so attachToParent set to true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is appCompatImageView3, ivUserSetting, stv_red_dot, tv_more, tvUserTitle, view_line.
    // For example, if stv_red_dot is absent, id ends as R.id.stv_red_dot even if later views are
    // also missing.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.ivUserSetting;
      AppCompatImageView ivUserSetting = rootView.findViewById(id);
      if (ivUserSetting == null) {
        break missingId;
      }

      id = R.id.stv_red_dot;
      // Typed as ShapeTextView from the com.hjq.shape library, so the layout must declare that
      // class under this id.
      ShapeTextView stvRedDot = rootView.findViewById(id);
      if (stvRedDot == null) {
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
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires a ConstraintLayout root.
      return new ToolItemUserBinding((ConstraintLayout) rootView, appCompatImageView3,
          ivUserSetting, stvRedDot, tvMore, tvUserTitle, viewLine);
    }
    // Converts the last id tried into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
