package com.example.library_mvvm;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String TAG_REPLACE_FRAGMENT = "layout/activity_replace_fragment_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_replace_fragment) {
      return null;
    }
    if (!TAG_REPLACE_FRAGMENT.equals(view.getTag())) {
      throw new IllegalArgumentException("The tag for activity_replace_fragment is invalid. Received: " + view.getTag());
    }
    return new ActivityReplaceFragmentBinding(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return TAG_REPLACE_FRAGMENT.equals(tag) ? R.layout.activity_replace_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
