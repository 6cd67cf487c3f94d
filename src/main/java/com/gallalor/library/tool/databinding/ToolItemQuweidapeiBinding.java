/*
 * Turns the tool_item_quweidapei layout into a binding object. inflate builds the tree, attaches
 * it only on request, and passes it to bind. bind takes the root as rootLayout and requires a
 * single looked-up child, tvMsg. A missing tvMsg is reported by resource name in a
 * NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.view.ShapeTextView;

public final class ToolItemQuweidapeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolItemQuweidapeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ShapeTextView tvMsg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemQuweidapeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemQuweidapeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item_quweidapei, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemQuweidapeiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before tvMsg is checked. It also cannot trigger the break, so tvMsg is
      // the only id that can reach the error below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvMsg;
      ShapeTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // rootLayout and the root argument are the same view.
      return new ToolItemQuweidapeiBinding((ConstraintLayout) rootView, rootLayout, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
