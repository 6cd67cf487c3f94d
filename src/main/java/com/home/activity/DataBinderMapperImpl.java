package com.home.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.home.activity.databinding.ActivityToolMainBindingImpl;
import com.home.activity.databinding.DialogPreventAddictionBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthBindingImpl;
import com.home.activity.databinding.DialogRealNameAuthCloseBindingImpl;
import com.home.activity.databinding.FeedHomeSplashActivityBindingImpl;
import com.home.activity.databinding.HomeSplashActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's data-binding layouts to their generated binding classes, by R.layout id
 * and by the root view's layout tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTOOLMAIN = 1;

  private static final int LAYOUT_DIALOGPREVENTADDICTION = 2;

  private static final int LAYOUT_DIALOGREALNAMEAUTH = 3;

  private static final int LAYOUT_DIALOGREALNAMEAUTHCLOSE = 4;

  private static final int LAYOUT_FEEDHOMESPLASHACTIVITY = 5;

  private static final int LAYOUT_HOMESPLASHACTIVITY = 6;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool_main, LAYOUT_ACTIVITYTOOLMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prevent_addiction, LAYOUT_DIALOGPREVENTADDICTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_auth, LAYOUT_DIALOGREALNAMEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_real_name_auth_close, LAYOUT_DIALOGREALNAMEAUTHCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_home_splash_activity, LAYOUT_FEEDHOMESPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_splash_activity, LAYOUT_HOMESPLASHACTIVITY);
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
        case  LAYOUT_ACTIVITYTOOLMAIN: {
          if ("layout/activity_tool_main_0".equals(tag)) {
            return new ActivityToolMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREVENTADDICTION: {
          if ("layout/dialog_prevent_addiction_0".equals(tag)) {
            return new DialogPreventAddictionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prevent_addiction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMEAUTH: {
          if ("layout/dialog_real_name_auth_0".equals(tag)) {
            return new DialogRealNameAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAMEAUTHCLOSE: {
          if ("layout/dialog_real_name_auth_close_0".equals(tag)) {
            return new DialogRealNameAuthCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_real_name_auth_close is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDHOMESPLASHACTIVITY: {
          if ("layout/feed_home_splash_activity_0".equals(tag)) {
            return new FeedHomeSplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feed_home_splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESPLASHACTIVITY: {
          if ("layout/home_splash_activity_0".equals(tag)) {
            return new HomeSplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_splash_activity is invalid. Received: " + tag);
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
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "tipBean");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_tool_main_0", R.layout.activity_tool_main);
      sKeys.put("layout/dialog_prevent_addiction_0", R.layout.dialog_prevent_addiction);
      sKeys.put("layout/dialog_real_name_auth_0", R.layout.dialog_real_name_auth);
      sKeys.put("layout/dialog_real_name_auth_close_0", R.layout.dialog_real_name_auth_close);
      sKeys.put("layout/feed_home_splash_activity_0", R.layout.feed_home_splash_activity);
      sKeys.put("layout/home_splash_activity_0", R.layout.home_splash_activity);
    }
  }
}
