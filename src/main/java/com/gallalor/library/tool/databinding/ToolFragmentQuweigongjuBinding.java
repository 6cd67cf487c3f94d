/*
 * Turns the tool_fragment_quweigongju layout into a binding object. inflate builds the tree, adds
 * it to a parent only on request, and delegates to bind. bind verifies four required children in a
 * fixed order before it constructs the binding, which exposes the root ConstraintLayout through
 * getRoot. The first child it cannot find is named in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class ToolFragmentQuweigongjuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolFragmentQuweigongjuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flStatusBar, @NonNull ImageView ivLvXingQingDan, @NonNull ImageView ivTop,
      @NonNull ImageView ivZiMuZhuanHuan) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentQuweigongjuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; no parent LayoutParams are generated for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentQuweigongjuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, so bind
    // always checks that root.
    View root = inflater.inflate(R.layout.tool_fragment_quweigongju, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentQuweigongjuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Order is fl_status_bar, ivLvXingQingDan, ivTop, ivZiMuZhuanHuan. If ivZiMuZhuanHuan alone is
    // absent, all three earlier lookups pass and id ends as R.id.ivZiMuZhuanHuan.
    missingId: {
      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.ivLvXingQingDan;
      ImageView ivLvXingQingDan = rootView.findViewById(id);
      if (ivLvXingQingDan == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ivZiMuZhuanHuan;
      ImageView ivZiMuZhuanHuan = rootView.findViewById(id);
      if (ivZiMuZhuanHuan == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ToolFragmentQuweigongjuBinding((ConstraintLayout) rootView, flStatusBar,
          ivLvXingQingDan, ivTop, ivZiMuZhuanHuan);
    }
    // Converts the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
