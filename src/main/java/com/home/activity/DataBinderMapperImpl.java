/*
 * Registers this module's six data-binding layouts with their Impl binding constructors, so
 * inflating one of them yields its binding class. The variable names passed to the superclass
 * follow the order of the ids in BR. The base-adapters mapper is added through dependsOn.
 */
package com.home.activity;

import androidx.databinding.TableDataBinderMapper;

import com.home.activity.databinding.ActivityToolMainBindingImpl;
import com.home.activity.databinding.DialogPreventAddictionBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthCloseBindingImpl;
import com.home.activity.databinding.FeedHomeSplashActivityBindingImpl;
import com.home.activity.databinding.HomeSplashActivityBindingImpl;

/**
 * Resolves this module's data-binding layouts (root tag "layout/<name>_0") to their binding classes.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    // The names are in the same order as BR, where _all is 0, listener 1 and tipBean 2.
    super("_all", "listener", "tipBean");
    layout(R.layout.activity_tool_main, "activity_tool_main", ActivityToolMainBindingImpl::new);
    layout(R.layout.dialog_prevent_addiction, "dialog_prevent_addiction", DialogPreventAddictionBindingImpl::new);
    layout(R.layout.dialog_real_name_auth, "dialog_real_name_auth", DialogRealNameAuthBindingImpl::new);
    layout(R.layout.dialog_real_name_auth_close, "dialog_real_name_auth_close", DialogRealNameAuthCloseBindingImpl::new);
    layout(R.layout.feed_home_splash_activity, "feed_home_splash_activity", FeedHomeSplashActivityBindingImpl::new);
    layout(R.layout.home_splash_activity, "home_splash_activity", HomeSplashActivityBindingImpl::new);
    dependsOn(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
