/*
 * Wraps a layout whose root view is itself a TitleBar. inflate inflates without attaching, adds
 * the root to the parent only when asked, and passes it to bind, which casts it and keeps it for
 * getRoot.
 */
package com.gallalor.library.tool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallalor.library.tool.R;
import com.hjq.bar.TitleBar;

public final class ToolTitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleBar rootView;

  private ToolTitleBarBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public TitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolTitleBarBinding bind(@NonNull View rootView) {
    // bind has no child lookups that would fail first, so null is checked explicitly. A root that
    // is not a TitleBar fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TitleBar titleBar = (TitleBar) rootView;

    return new ToolTitleBarBinding((TitleBar) rootView, titleBar);
  }
}
