/*
 * Turns the tool_fragment_lvxingqingdan layout into a binding object. Both inflate overloads build
 * the view tree and hand it to bind, and callers can also call bind directly on a tree they
 * inflated themselves, so bind's checks run on every path. bind requires nine child views to exist
 * before it constructs the binding. The binding keeps the root ConstraintLayout and returns it
 * from getRoot. A missing child fails with a NullPointerException naming its resource, and a root
 * of another type fails on the cast.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class ToolFragmentLvxingqingdanBinding implements ViewBinding {
  /**
   * The inflated layout root, set once in the constructor and never reassigned, so getRoot returns
   * the same view for the life of the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ToolFragmentLvxingqingdanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAdd, @NonNull ImageView btnBack, @NonNull ConstraintLayout emptyLayout,
      @NonNull FrameLayout flStatusBar, @NonNull ImageView ivEmpty,
      @NonNull RecyclerView rvLvXingQingDan, @NonNull RelativeLayout topbar,
      @NonNull TextView tvEmpty, @NonNull AppCompatTextView usersettingTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentLvxingqingdanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached and without
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentLvxingqingdanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching is
    // always done by hand below, so bind receives the same root whether or not it was added.
    View root = inflater.inflate(R.layout.tool_fragment_lvxingqingdan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentLvxingqingdanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // id is assigned before every lookup, so after a break it holds the id of the view that was
    // not found. For example, if btnAdd and btnBack are present but emptyLayout is not, the block
    // exits with id = R.id.emptyLayout.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      ConstraintLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = rootView.findViewById(id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rvLvXingQingDan;
      RecyclerView rvLvXingQingDan = rootView.findViewById(id);
      if (rvLvXingQingDan == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.usersetting_top;
      AppCompatTextView usersettingTop = rootView.findViewById(id);
      if (usersettingTop == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ToolFragmentLvxingqingdanBinding((ConstraintLayout) rootView, btnAdd, btnBack,
          emptyLayout, flStatusBar, ivEmpty, rvLvXingQingDan, topbar, tvEmpty, usersettingTop);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view rather than only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
