package com.garrilix.qwdp;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.R;
import com.garrilix.qwdp.databinding.FragmentCapsConvertBinding;
import com.garrilix.qwdp.databinding.ToolFragmentLvxingqingdanBinding;
import com.garrilix.qwdp.databinding.ToolFragmentQuweidapeiBinding;
import com.garrilix.qwdp.databinding.ToolFragmentQuweigongjuBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Resolves the qwdp data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String[] NAMES = {"fragment_caps_convert", "tool_fragment_lvxingqingdan",
      "tool_fragment_quweidapei", "tool_fragment_quweigongju"};

  private static final int[] LAYOUTS = {R.layout.fragment_caps_convert, R.layout.tool_fragment_lvxingqingdan,
      R.layout.tool_fragment_quweidapei, R.layout.tool_fragment_quweigongju};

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
      case 1: return new FragmentCapsConvertBinding(component, view);
      case 2: return new ToolFragmentLvxingqingdanBinding(component, view);
      case 3: return new ToolFragmentQuweidapeiBinding(component, view);
      default: return new ToolFragmentQuweigongjuBindingImpl(component, view);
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
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
