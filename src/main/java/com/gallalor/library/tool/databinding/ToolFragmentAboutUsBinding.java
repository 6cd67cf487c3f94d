/*
 * Holds the root ConstraintLayout of the tool_fragment_about_us layout after bind has located its
 * ten required children, which include a ShapeRecyclerView, a FrameLayout, a RelativeLayout and
 * several text and image views. Either inflate overload loads the layout and calls bind. bind
 * checks each id in a fixed order and throws a NullPointerException naming the first one absent;
 * otherwise it constructs the binding whose getRoot returns that root.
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
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.shape.layout.ShapeRecyclerView;

public final class ToolFragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ToolFragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aboutusNo, @NonNull TextView aboutusNoStr,
      @NonNull TextView aboutusVersion, @NonNull FrameLayout flStatusBar,
      @NonNull ImageView imageView4, @NonNull View indexView,
      @NonNull ShapeRecyclerView rclData, @NonNull TextView recordNumber,
      @NonNull RelativeLayout settingTopbar, @NonNull AppCompatTextView usersettingTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own ConstraintLayout; with true the
    // inflater would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.tool_fragment_about_us, parent, false);
    // When attachToParent is true the caller must pass a parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Ids are checked from aboutus_no to usersetting_top. If aboutus_version and record_number are
    // both missing, the break at aboutus_version fires first and record_number is never looked up.
    missingId: {
      id = R.id.aboutus_no;
      ImageView aboutusNo = (ImageView) rootView.findViewById(id);
      if (aboutusNo == null) {
        break missingId;
      }

      id = R.id.aboutus_no_str;
      TextView aboutusNoStr = (TextView) rootView.findViewById(id);
      if (aboutusNoStr == null) {
        break missingId;
      }

      id = R.id.aboutus_version;
      TextView aboutusVersion = (TextView) rootView.findViewById(id);
      if (aboutusVersion == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = (FrameLayout) rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.indexView;
      // Kept as a plain View, so only its presence is checked; every other lookup also casts to
      // its declared class and throws ClassCastException on a mismatch.
      View indexView = rootView.findViewById(id);
      if (indexView == null) {
        break missingId;
      }

      id = R.id.rcl_data;
      ShapeRecyclerView rclData = (ShapeRecyclerView) rootView.findViewById(id);
      if (rclData == null) {
        break missingId;
      }

      id = R.id.record_number;
      TextView recordNumber = (TextView) rootView.findViewById(id);
      if (recordNumber == null) {
        break missingId;
      }

      id = R.id.setting_topbar;
      RelativeLayout settingTopbar = (RelativeLayout) rootView.findViewById(id);
      if (settingTopbar == null) {
        break missingId;
      }

      id = R.id.usersetting_top;
      AppCompatTextView usersettingTop = (AppCompatTextView) rootView.findViewById(id);
      if (usersettingTop == null) {
        break missingId;
      }

      // The root given to bind must be a ConstraintLayout, or this cast throws ClassCastException
      // after every child check has passed.
      return new ToolFragmentAboutUsBinding((ConstraintLayout) rootView, aboutusNo, aboutusNoStr,
          aboutusVersion, flStatusBar, imageView4, indexView, rclData, recordNumber, settingTopbar,
          usersettingTop);
    }
    // For the aboutus_version case this yields <package>:id/aboutus_version; an id with no
    // resource entry would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
