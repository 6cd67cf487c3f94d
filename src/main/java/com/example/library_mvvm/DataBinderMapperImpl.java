package com.example.library_mvvm;

import androidx.databinding.TableDataBinderMapper;

import com.example.library_mvvm.databinding.ActivityReplaceFragmentBinding;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    super("_all");
    layout(R.layout.activity_replace_fragment, "activity_replace_fragment", ActivityReplaceFragmentBinding::new);
  }
}
