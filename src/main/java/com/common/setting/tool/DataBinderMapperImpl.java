package com.common.setting.tool;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.setting.tool.databinding.ToolFragmentAboutUsBindingImpl;
import com.common.setting.tool.databinding.ToolFragmentLogOutBindingImpl;
import com.common.setting.tool.databinding.ToolFragmentSettingBindingImpl;
import com.common.setting.tool.databinding.ToolTitleBarBindingImpl;
import com.gallalor.library.tool.R;

import java.util.Collections;
import java.util.List;

/**
 * Resolves the settings module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"tool_fragment_about_us", "tool_fragment_log_out",
      "tool_fragment_setting", "tool_title_bar"};

  private static final int[] LAYOUTS = {R.layout.tool_fragment_about_us, R.layout.tool_fragment_log_out,
      R.layout.tool_fragment_setting, R.layout.tool_title_bar};

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    for (int i = 0; i < LAYOUTS.length; i++) {
      INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUTS[i], i + 1);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int local = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (local == 0) {
      return null;
    }
    Object tag = view.getTag();
    if (!("layout/" + NAMES[local - 1] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[local - 1] + " is invalid. Received: " + tag);
    }
    switch (local) {
      case 1: return new ToolFragmentAboutUsBindingImpl(component, view);
      case 2: return new ToolFragmentLogOutBindingImpl(component, view);
      case 3: return new ToolFragmentSettingBindingImpl(component, view);
      default: return new ToolTitleBarBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUTS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : localId == BR.CLICK ? "CLICK" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return Collections.<DataBinderMapper>singletonList(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
