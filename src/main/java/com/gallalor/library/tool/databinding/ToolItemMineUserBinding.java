/*
 * Turns the tool_item_mine_user layout into a binding object. inflate builds the tree, adds it to
 * a parent on request, and delegates to bind. bind requires three children before it constructs
 * the binding, whose getRoot returns the root ConstraintLayout. The first child that cannot be
 * found is named in a NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class ToolItemMineUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolItemMineUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull ImageView itemIv, @NonNull View lineView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemMineUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemMineUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_mine_user, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemMineUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is content, itemIv, lineView. If content is present but itemIv is not, id ends as
    // R.id.itemIv.
    missingId: {
      id = R.id.content;
      AppCompatTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = rootView.findViewById(id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Typed as plain View, so any view class under this id passes the check.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new ToolItemMineUserBinding((ConstraintLayout) rootView, content, itemIv, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
