/*
 * Registers each data-binding layout of this module with the constructor of its binding class,
 * under the layout's name. When one of these layouts is inflated through data binding, that class
 * can then be built. The superclass is given "_all" as the only name, and the base-adapters mapper
 * is added with dependsOn.
 */
package com.garrilix.qwdp;

import androidx.databinding.TableDataBinderMapper;

import com.gallalor.library.tool.R;
import com.garrilix.qwdp.databinding.FragmentCapsConvertBinding;
import com.garrilix.qwdp.databinding.ToolFragmentLvxingqingdanBinding;
import com.garrilix.qwdp.databinding.ToolFragmentQuweidapeiBinding;
import com.garrilix.qwdp.databinding.ToolFragmentQuweigongjuBindingImpl;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    super("_all");
    layout(R.layout.fragment_caps_convert, "fragment_caps_convert", FragmentCapsConvertBinding::new);
    layout(R.layout.tool_fragment_lvxingqingdan, "tool_fragment_lvxingqingdan", ToolFragmentLvxingqingdanBinding::new);
    layout(R.layout.tool_fragment_quweidapei, "tool_fragment_quweidapei", ToolFragmentQuweidapeiBinding::new);
    // Unlike the other three entries, this layout is registered with an Impl class.
    layout(R.layout.tool_fragment_quweigongju, "tool_fragment_quweigongju", ToolFragmentQuweigongjuBindingImpl::new);
    dependsOn(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
