package com.common.setting.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.setting.tool.databinding.ToolFragmentAboutUsBindingImpl;
import com.common.setting.tool.databinding.ToolFragmentLogOutBindingImpl;
import com.common.setting.tool.databinding.ToolTitleBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's data-binding layouts to their generated binding classes, by R.layout id
 * and by the root view's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_TOOLFRAGMENTABOUTUS = 1;

  private static final int LAYOUT_TOOLFRAGMENTLOGOUT = 2;

  private static final int LAYOUT_TOOLTITLEBAR = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_about_us, LAYOUT_TOOLFRAGMENTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_log_out, LAYOUT_TOOLFRAGMENTLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_title_bar, LAYOUT_TOOLTITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLFRAGMENTABOUTUS: {
          if ("layout/tool_fragment_about_us_0".equals(tag)) {
            return new ToolFragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTLOGOUT: {
          if ("layout/tool_fragment_log_out_0".equals(tag)) {
            return new ToolFragmentLogOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_log_out is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLTITLEBAR: {
          if ("layout/tool_title_bar_0".equals(tag)) {
            return new ToolTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_title_bar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "CLICK");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/tool_fragment_about_us_0", R.layout.tool_fragment_about_us);
      sKeys.put("layout/tool_fragment_log_out_0", R.layout.tool_fragment_log_out);
      sKeys.put("layout/tool_title_bar_0", R.layout.tool_title_bar);
    }
  }
}
