/*
 * Registers four binding layouts with the TableDataBinderMapper base, each by layout id, name and
 * the constructor of its binding class, then passes the base-adapters mapper to dependsOn.
 */
package com.common.setting.tool;

import androidx.databinding.TableDataBinderMapper;

import com.common.setting.tool.databinding.ToolFragmentAboutUsBindingImpl;
import com.common.setting.tool.databinding.ToolFragmentLogOutBindingImpl;
import com.common.setting.tool.databinding.ToolFragmentSettingBindingImpl;
import com.common.setting.tool.databinding.ToolTitleBarBindingImpl;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    // The variable names are listed in the same order as their values in BR: _all is 0 and CLICK
    // is 1.
    super("_all", "CLICK");
    layout(R.layout.tool_fragment_about_us, "tool_fragment_about_us", ToolFragmentAboutUsBindingImpl::new);
    layout(R.layout.tool_fragment_log_out, "tool_fragment_log_out", ToolFragmentLogOutBindingImpl::new);
    layout(R.layout.tool_title_bar, "tool_title_bar", ToolTitleBarBindingImpl::new);
    layout(R.layout.tool_fragment_setting, "tool_fragment_setting", ToolFragmentSettingBindingImpl::new);
    dependsOn(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
