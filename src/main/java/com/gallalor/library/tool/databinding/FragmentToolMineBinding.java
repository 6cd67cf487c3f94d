/*
 * Holds the root of the fragment_tool_mine layout, a NestedScrollView, once bind has confirmed its
 * seven required children exist. The inflate overloads load the layout and defer to bind. bind
 * checks the children in a fixed order and reports the first missing id through a
 * NullPointerException; otherwise it constructs the binding whose getRoot yields that scroll view.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class FragmentToolMineBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  private FragmentToolMineBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivAvatar,
      @NonNull ShapeRecyclerView rclData, @NonNull ShapeRecyclerView rclData2,
      @NonNull View topIndexView, @NonNull ShapeConstraintLayout topLayout, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated NestedScrollView itself, not the
    // parent; the parent only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_tool_mine, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Lookups run from iv_avatar to tv_name; if both rcl_data and tv_id are absent, the break at
    // rcl_data fires first and only rcl_data is named.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rcl_data;
      ShapeRecyclerView rclData = (ShapeRecyclerView) rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.rcl_data2;
      ShapeRecyclerView rclData2 = (ShapeRecyclerView) rootView.findViewById(id);
      if (rclData2 == null) {
        break missingId;
      }

      id = R.id.topIndexView;
      // Taken as a plain View with no cast, so any view class with this id passes; the other
      // lookups also require their declared class.
      View topIndexView = rootView.findViewById(id);
      if (topIndexView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ShapeConstraintLayout topLayout = (ShapeConstraintLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = (TextView) rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the view passed to bind is itself a NestedScrollView.
      return new FragmentToolMineBinding((NestedScrollView) rootView, ivAvatar, rclData, rclData2,
          topIndexView, topLayout, tvId, tvName);
    }
    // Resolves the numeric id to its package:id/entry name so the exception message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
