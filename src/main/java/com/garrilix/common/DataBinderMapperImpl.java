/*
 * Registers this module's two layouts with their binding constructors.
 */
package com.garrilix.common;

import androidx.databinding.TableDataBinderMapper;

import com.garrilix.common.databinding.ActivityWbLayoutBindingImpl;
import com.garrilix.common.databinding.VideoTipsViewBindingImpl;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    super("_all");
    layout(R.layout.activity_wb_layout, "activity_wb_layout", ActivityWbLayoutBindingImpl::new);
    layout(R.layout.video_tips_view, "video_tips_view", VideoTipsViewBindingImpl::new);
    // Layouts not listed here are resolved by the base adapters' mapper.
    dependsOn(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
