/*
 * Binds the tool_fragment_log_out layout through plain view binding, without data binding. The
 * bind method looks up each required view by id and binds the included title bar through
 * ToolTitleBarBinding. It throws as soon as one view is absent, naming the missing id in the
 * message. Both inflate overloads end in bind, and the instance keeps only the root
 * ConstraintLayout, which getRoot returns.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.garrilix.common.webview.JLWebView;

public final class ToolFragmentLogOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Receives every required view, but stores only rootLayout.
   */
  private ToolFragmentLogOutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView argeeTv, @NonNull FrameLayout flStatusBar,
      @NonNull ToolTitleBarBinding include, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvConfirm, @NonNull JLWebView webviewId) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolFragmentLogOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated without attaching, then added by hand below, so that bind always
    // receives the inflated root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.tool_fragment_log_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolFragmentLogOutBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a break leaves the block it still
    // names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. For example, if
    // argeeTv is found but fl_status_bar is not, the code exits with id equal to
    // R.id.fl_status_bar.
    missingId: {
      id = R.id.argeeTv;
      TextView argeeTv = rootView.findViewById(id);
      if (argeeTv == null) {
        break missingId;
      }

      id = R.id.fl_status_bar;
      FrameLayout flStatusBar = rootView.findViewById(id);
      if (flStatusBar == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included title bar is bound to its own binding type, which does its own required-view
      // checks on that subtree.
      ToolTitleBarBinding binding_include = ToolTitleBarBinding.bind(include);

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webview_id;
      JLWebView webviewId = rootView.findViewById(id);
      if (webviewId == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout.
      return new ToolFragmentLogOutBinding((ConstraintLayout) rootView, argeeTv, flStatusBar,
          binding_include, linearLayout, tvConfirm, webviewId);
    }
    // Turns the numeric id into its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
