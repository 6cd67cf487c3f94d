/*
 * Turns the tool_fragment_quweidapei layout into a binding object. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind requires four child views before it
 * constructs the binding, whose getRoot returns the root ConstraintLayout. Lookups stop at the
 * first absent view, which is reported by resource name in a NullPointerException.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class ToolFragmentQuweidapeiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolFragmentQuweidapeiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStatusBar, @NonNull ImageView ivQuWeiDaPei, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvQuWeiDaPei) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentQuweidapeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no LayoutParams from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentQuweidapeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens in the next step, if at all.
    View root = inflater.inflate(R.layout.tool_fragment_quweidapei, parent, false);
    // parent is dereferenced here, so attachToParent set to true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentQuweidapeiBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Checks run in the order fl_status_bar, ivQuWeiDaPei, ivTop, rvQuWeiDaPei. If the first two
    // exist and ivTop does not, id ends as R.id.ivTop and that name is reported.
    missingId: {
      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.ivQuWeiDaPei;
      ImageView ivQuWeiDaPei = rootView.findViewById(id);
      if (ivQuWeiDaPei == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvQuWeiDaPei;
      RecyclerView rvQuWeiDaPei = rootView.findViewById(id);
      if (rvQuWeiDaPei == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new ToolFragmentQuweidapeiBinding((ConstraintLayout) rootView, flStatusBar,
          ivQuWeiDaPei, ivTop, rvQuWeiDaPei);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
