/*
 * Holds the root ShapeConstraintLayout of the tool_add_lvxing_dialog layout once bind has verified
 * its eight required children: two ShapeTextViews, two ShapeEditText fields and four TextViews.
 * The inflate overloads pass the inflated root to bind. bind checks the ids in a fixed sequence
 * and throws on the first absent one; otherwise it constructs the binding returned to the caller.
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
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;

public final class ToolAddLvxingDialogBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  private ToolAddLvxingDialogBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeTextView btnQuXiao, @NonNull ShapeTextView btnQueRen,
      @NonNull ShapeEditText etMsg, @NonNull ShapeEditText etTitle, @NonNull TextView tvMsgNum,
      @NonNull TextView tvQingDan, @NonNull TextView tvTitle, @NonNull TextView tvTitleNum) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolAddLvxingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolAddLvxingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root itself, which bind casts; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.tool_add_lvxing_dialog, parent, false);
    // parent must be non-null when attachToParent is true, as addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolAddLvxingDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run btnQuXiao, btnQueRen, etMsg, etTitle, tvMsgNum, tvQingDan, tvTitle, tvTitleNum.
    // With etMsg and tvTitle both missing, id is R.id.etMsg at the break, and that is the id
    // reported.
    missingId: {
      id = R.id.btnQuXiao;
      ShapeTextView btnQuXiao = (ShapeTextView) rootView.findViewById(id);
      if (btnQuXiao == null) {
        break missingId;
      }

      id = R.id.btnQueRen;
      ShapeTextView btnQueRen = (ShapeTextView) rootView.findViewById(id);
      if (btnQueRen == null) {
        break missingId;
      }

      id = R.id.etMsg;
      // A view with this id that is not a ShapeEditText triggers ClassCastException here, not the
      // missing-view error.
      ShapeEditText etMsg = (ShapeEditText) rootView.findViewById(id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.etTitle;
      ShapeEditText etTitle = (ShapeEditText) rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.tvMsgNum;
      TextView tvMsgNum = (TextView) rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tvQingDan;
      TextView tvQingDan = (TextView) rootView.findViewById(id);
      if (tvQingDan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNum;
      TextView tvTitleNum = (TextView) rootView.findViewById(id);
      if (tvTitleNum == null) {
        break missingId;
      }

      return new ToolAddLvxingDialogBinding((ShapeConstraintLayout) rootView, btnQuXiao, btnQueRen,
          etMsg, etTitle, tvMsgNum, tvQingDan, tvTitle, tvTitleNum);
    }
    // Converts the id to package:id/entry form for the message; an id without a resource entry
    // makes this throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
