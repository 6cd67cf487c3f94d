/*
 * Connects four fragment layouts of this module to their binding classes and hands other layouts
 * to seven dependency mappers. getDataBinder turns a layout resource id into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the expected
 * "layout/<name>_0" string, and only then builds the matching binding. getLayoutId goes the other
 * way, from a tag string to a resource id, through InnerLayoutIdLookup. convertBrIdToString turns
 * binding variable ids into names through InnerBrLookup, and collectDependencies lists the further
 * mappers.
 */
package com.gallalor.library.tool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallalor.library.tool.databinding.ToolFragmentChengyuMainBindingImpl;
import com.gallalor.library.tool.databinding.ToolFragmentDuanjuMainBindingImpl;
import com.gallalor.library.tool.databinding.ToolFragmentDuanjuSplashBindingImpl;
import com.gallalor.library.tool.databinding.ToolFragmentDuanjuWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * only mean the layout is not one of these four.
   */
  private static final int LAYOUT_TOOLFRAGMENTCHENGYUMAIN = 1;

  private static final int LAYOUT_TOOLFRAGMENTDUANJUMAIN = 2;

  private static final int LAYOUT_TOOLFRAGMENTDUANJUSPLASH = 3;

  private static final int LAYOUT_TOOLFRAGMENTDUANJUWEB = 4;

  /**
   * Keyed by resource id, valued by the local constants above; sized for exactly the four entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_chengyu_main, LAYOUT_TOOLFRAGMENTCHENGYUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_duanju_main, LAYOUT_TOOLFRAGMENTDUANJUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_duanju_splash, LAYOUT_TOOLFRAGMENTDUANJUSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_fragment_duanju_web, LAYOUT_TOOLFRAGMENTDUANJUWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.tool_fragment_duanju_main gives 2 and reaches the second case, while
    // an unknown id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what tells the layout variant apart, so a known layout id on an untagged view
      // is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TOOLFRAGMENTCHENGYUMAIN: {
          // Only the "_0" tag is accepted, so a known layout with any other tag throws
          // IllegalArgumentException instead of returning null.
          if ("layout/tool_fragment_chengyu_main_0".equals(tag)) {
            return new ToolFragmentChengyuMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_chengyu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDUANJUMAIN: {
          if ("layout/tool_fragment_duanju_main_0".equals(tag)) {
            return new ToolFragmentDuanjuMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_duanju_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDUANJUSPLASH: {
          if ("layout/tool_fragment_duanju_splash_0".equals(tag)) {
            return new ToolFragmentDuanjuSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_duanju_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLFRAGMENTDUANJUWEB: {
          if ("layout/tool_fragment_duanju_web_0".equals(tag)) {
            return new ToolFragmentDuanjuWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_fragment_duanju_web is invalid. Received: " + tag);
        }
      }
    }
    // Null here means the layout id is not one this mapper builds a binding for.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; whatever the layout id, this method returns null
      // once that check passes.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps an unknown tag from failing on unboxing and maps it to 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 7, so callers can receive null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.setting.tool.DataBinderMapperImpl());
    result.add(new com.example.library_mvvm.DataBinderMapperImpl());
    result.add(new com.garrilix.common.DataBinderMapperImpl());
    result.add(new com.garrilix.qwdp.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids 0 through 7 to their names, with id 0 standing for "_all".
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "callback");
      sKeys.put(2, "click");
      sKeys.put(3, "errorDes");
      sKeys.put(4, "errorDescription");
      sKeys.put(5, "isTransparent");
      sKeys.put(6, "mIsTransparent");
      sKeys.put(7, "resource");
    }
  }

  /**
   * A nested holder, so the Java class initializer fills this map the first time getLayoutId reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/tool_fragment_chengyu_main_0", R.layout.tool_fragment_chengyu_main);
      sKeys.put("layout/tool_fragment_duanju_main_0", R.layout.tool_fragment_duanju_main);
      sKeys.put("layout/tool_fragment_duanju_splash_0", R.layout.tool_fragment_duanju_splash);
      sKeys.put("layout/tool_fragment_duanju_web_0", R.layout.tool_fragment_duanju_web);
    }
  }
}
