/*
 * Holds the root of the fragment_caps_convert layout once bind has confirmed that the twelve child
 * views it needs are present. Both inflate overloads load the layout and pass the resulting view
 * to bind. bind looks up each child by id and throws on the first one absent; otherwise it calls
 * the private constructor, and getRoot returns the ConstraintLayout root.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentCapsConvertBinding implements ViewBinding {
  /**
   * Set once in the constructor and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private, so a binding can only come from bind and therefore exists only after every listed
   * child has been found.
   */
  private FragmentCapsConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomPanel, @NonNull ImageView btnBack,
      @NonNull ShapeTextView convertLower, @NonNull ShapeTextView convertUpper,
      @NonNull ShapeTextView convertUpperFirst, @NonNull FrameLayout flStatusBar,
      @NonNull ShapeEditText input, @NonNull ShapeTextView output, @NonNull RelativeLayout topbar,
      @NonNull TextView tvWenBen, @NonNull TextView tvWenBenShuRu,
      @NonNull AppCompatTextView usersettingTop) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapsConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can build layout params that
    // suit it. The call still returns the layout's own root rather than the parent, and that root
    // is what bind must cast and search.
    View root = inflater.inflate(R.layout.fragment_caps_convert, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsConvertBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this labeled block skips construction and leaves id naming the lookup that
    // failed. For example, if bottom_panel is found but btnBack is not, id holds R.id.btnBack on
    // reaching the error path below.
    missingId: {
      id = R.id.bottom_panel;
      // findViewById searches rootView and its descendants; a view that has this id but another
      // class makes the cast throw ClassCastException before the null check runs.
      ConstraintLayout bottomPanel = (ConstraintLayout) rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.convert_lower;
      ShapeTextView convertLower = (ShapeTextView) rootView.findViewById(id);
      if (convertLower == null) {
        break missingId;
      }

      id = R.id.convert_upper;
      ShapeTextView convertUpper = (ShapeTextView) rootView.findViewById(id);
      if (convertUpper == null) {
        break missingId;
      }

      id = R.id.convert_upper_first;
      ShapeTextView convertUpperFirst = (ShapeTextView) rootView.findViewById(id);
      if (convertUpperFirst == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = (FrameLayout) rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.input;
      ShapeEditText input = (ShapeEditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.output;
      ShapeTextView output = (ShapeTextView) rootView.findViewById(id);
      if (output == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = R.id.tvWenBen;
      TextView tvWenBen = (TextView) rootView.findViewById(id);
      if (tvWenBen == null) {
        break missingId;
      }

      id = R.id.tvWenBenShuRu;
      TextView tvWenBenShuRu = (TextView) rootView.findViewById(id);
      if (tvWenBenShuRu == null) {
        break missingId;
      }

      id = R.id.usersetting_top;
      AppCompatTextView usersettingTop = (AppCompatTextView) rootView.findViewById(id);
      if (usersettingTop == null) {
        break missingId;
      }

      // The passed view itself must be a ConstraintLayout, or this cast throws ClassCastException
      // even after all twelve children were found.
      return new FragmentCapsConvertBinding((ConstraintLayout) rootView, bottomPanel, btnBack,
          convertLower, convertUpper, convertUpperFirst, flStatusBar, input, output, topbar, tvWenBen,
          tvWenBenShuRu, usersettingTop);
    }
    // getResourceName returns the package:type/entry form, so the btnBack case reads as
    // <package>:id/btnBack in the message; an id with no resource entry makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
