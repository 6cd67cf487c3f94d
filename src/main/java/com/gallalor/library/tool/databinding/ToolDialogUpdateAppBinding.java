/*
 * Holds the root RelativeLayout of the tool_dialog_update_app layout after bind has found all
 * eight required children, among them three exit_app_str text views and ok_btn with its layout.
 * Both inflate overloads route through bind, so every binding they return was made only after
 * those ids were found under the root.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;

public final class ToolDialogUpdateAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ToolDialogUpdateAppBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView exitAppStr, @NonNull TextView exitAppStr2, @NonNull TextView exitAppStr22,
      @NonNull TextView okBtn, @NonNull LinearLayout okBtnLayout,
      @NonNull RelativeLayout updateLayout, @NonNull ImageView updateTopBg) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolDialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the returned view the dialog's RelativeLayout root rather
    // than the parent, so bind receives the right view to cast.
    View root = inflater.inflate(R.layout.tool_dialog_update_app, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolDialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order is closeIv, exit_app_str, exit_app_str2, exit_app_str22, ok_btn, ok_btn_layout,
    // update_layout, update_top_bg; the first null lookup breaks out with id left at that entry.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = (ImageView) rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.exit_app_str;
      TextView exitAppStr = (TextView) rootView.findViewById(id);
      if (exitAppStr == null) {
        break missingId;
      }

      id = R.id.exit_app_str2;
      TextView exitAppStr2 = (TextView) rootView.findViewById(id);
      if (exitAppStr2 == null) {
        break missingId;
      }

      id = R.id.exit_app_str22;
      TextView exitAppStr22 = (TextView) rootView.findViewById(id);
      if (exitAppStr22 == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      // ok_btn is read as a TextView, so any TextView subclass passes the cast here.
      TextView okBtn = (TextView) rootView.findViewById(id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn_layout;
      LinearLayout okBtnLayout = (LinearLayout) rootView.findViewById(id);
      if (okBtnLayout == null) {
        break missingId;
      }

      id = R.id.update_layout;
      RelativeLayout updateLayout = (RelativeLayout) rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.update_top_bg;
      ImageView updateTopBg = (ImageView) rootView.findViewById(id);
      if (updateTopBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not itself a RelativeLayout.
      return new ToolDialogUpdateAppBinding((RelativeLayout) rootView, closeIv, exitAppStr,
          exitAppStr2, exitAppStr22, okBtn, okBtnLayout, updateLayout, updateTopBg);
    }
    // If exit_app_str2 were the missing child, this resolves to <package>:id/exit_app_str2 for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
