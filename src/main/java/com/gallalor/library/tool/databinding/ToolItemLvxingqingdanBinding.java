/*
 * Turns the tool_item_lvxingqingdan layout into a binding whose root is a ShapeConstraintLayout.
 * inflate builds the tree, attaches it only on request, and calls bind. bind checks three
 * looked-up children, treating the root itself as rootLayout, and then constructs the binding that
 * getRoot exposes. A missing child is reported by resource name in a NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeConstraintLayout;

public final class ToolItemLvxingqingdanBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  private ToolItemLvxingqingdanBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ImageView btnDel, @NonNull ShapeConstraintLayout rootLayout,
      @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemLvxingqingdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemLvxingqingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_lvxingqingdan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemLvxingqingdanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Only btnDel, tvMsg and tvTitle can be reported as missing, because rootLayout is not looked
    // up by id and leaves id unchanged.
    missingId: {
      id = R.id.btnDel;
      ImageView btnDel = rootView.findViewById(id);
      if (btnDel == null) {
        break missingId;
      }

      // rootLayout is the root view itself, not a child. This cast runs after btnDel is found, so
      // a root of the wrong type throws ClassCastException before tvMsg and tvTitle are checked.
      ShapeConstraintLayout rootLayout = (ShapeConstraintLayout) rootView;

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolItemLvxingqingdanBinding((ShapeConstraintLayout) rootView, btnDel, rootLayout,
          tvMsg, tvTitle);
    }
    // Builds the message from the package:type/entry name of the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
