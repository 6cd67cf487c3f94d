/*
 * Registers the binding class that builds each of three data-binding layouts, then chains the
 * base-adapters mapper.
 */
package com.daltalin.gm;

import androidx.databinding.TableDataBinderMapper;

import com.daltalin.gm.databinding.ActivityWebGmBinding;
import com.daltalin.gm.databinding.FragmentWithdrawalRecordBindingImpl;
import com.daltalin.gm.databinding.SplashViewLayoutBindingImpl;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    // The names follow BR's ids in order: _all is 0, fragment is 1 and viewModel is 2.
    super("_all", "fragment", "viewModel");
    layout(R.layout.splash_view_layout, "splash_view_layout", SplashViewLayoutBindingImpl::new);
    // activity_web_gm is built directly by ActivityWebGmBinding's public constructor, with no Impl
    // subclass.
    layout(R.layout.activity_web_gm, "activity_web_gm", ActivityWebGmBinding::new);
    layout(R.layout.fragment_withdrawal_record, "fragment_withdrawal_record", FragmentWithdrawalRecordBindingImpl::new);
    dependsOn(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
