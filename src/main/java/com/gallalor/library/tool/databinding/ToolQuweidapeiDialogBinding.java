/*
 * Wraps an inflated dialog layout whose root is a ShapeConstraintLayout holding a ShapeTextView
 * button and two TextViews. inflate always inflates without attaching, adds the root to the parent
 * itself only when asked, and hands it to bind. bind checks each required child by ID before
 * building the wrapper, and only the root is kept for getRoot.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ToolQuweidapeiDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  private ToolQuweidapeiDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnQueRen, @NonNull TextView tvMsg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolQuweidapeiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolQuweidapeiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.tool_quweidapei_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolQuweidapeiDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. On a break out of the labeled block it still holds the
    // ID of the first child not found, and the exception message names it.
    missingId: {
      id = R.id.btnQueRen;
      ShapeTextView btnQueRen = rootView.findViewById(id);
      if (btnQueRen == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root view is not a ShapeConstraintLayout.
      return new ToolQuweidapeiDialogBinding((ShapeConstraintLayout) rootView, btnQueRen, tvMsg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
