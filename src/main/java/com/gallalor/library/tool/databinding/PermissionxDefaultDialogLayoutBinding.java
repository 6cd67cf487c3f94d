/*
 * Holds the root LinearLayout of the permissionx_default_dialog_layout after bind has found its
 * six required children: the message text, both buttons, their layouts and the permissionsLayout
 * container. Inflating always goes through bind, so a layout missing any of these ids fails at
 * creation with a NullPointerException naming the first absent one.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class PermissionxDefaultDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PermissionxDefaultDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageText, @NonNull Button negativeBtn,
      @NonNull LinearLayout negativeLayout, @NonNull LinearLayout permissionsLayout,
      @NonNull Button positiveBtn, @NonNull LinearLayout positiveLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the dialog's root LinearLayout, which
    // bind needs; the parent, when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.permissionx_default_dialog_layout, parent, false);
    // A true attachToParent with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionxDefaultDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run in the order messageText, negativeBtn, negativeLayout, permissionsLayout,
    // positiveBtn, positiveLayout. If negativeBtn is absent, id still equals R.id.negativeBtn as
    // control leaves the block.
    missingId: {
      id = R.id.messageText;
      TextView messageText = (TextView) rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.negativeBtn;
      // If the view with this id is not a Button, the cast throws ClassCastException instead of
      // reaching the null check.
      Button negativeBtn = (Button) rootView.findViewById(id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.negativeLayout;
      LinearLayout negativeLayout = (LinearLayout) rootView.findViewById(id);
      if (negativeLayout == null) {
        break missingId;
      }

      id = R.id.permissionsLayout;
      LinearLayout permissionsLayout = (LinearLayout) rootView.findViewById(id);
      if (permissionsLayout == null) {
        break missingId;
      }

      id = R.id.positiveBtn;
      Button positiveBtn = (Button) rootView.findViewById(id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = R.id.positiveLayout;
      LinearLayout positiveLayout = (LinearLayout) rootView.findViewById(id);
      if (positiveLayout == null) {
        break missingId;
      }

      return new PermissionxDefaultDialogLayoutBinding((LinearLayout) rootView, messageText,
          negativeBtn, negativeLayout, permissionsLayout, positiveBtn, positiveLayout);
    }
    // getResourceName turns the int id into package:id/entry text; it throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
