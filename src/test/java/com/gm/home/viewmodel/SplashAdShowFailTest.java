package com.gm.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.app.AppContext;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.model.AppConfigModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A splash ad that cannot show (ads switched off) moves the splash on at once and frees the hot splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class SplashAdShowFailTest {

    @Test
    public void failedShowMovesOn() {
        AppConfigModel.config = new Gson().fromJson("{adSwitch:0,storeKpSwitch:true}", AppConfigBean.class);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeSplashViewModel vm = new HomeSplashViewModel();
        vm.attachViews(activity, new FrameLayout(activity));

        vm.loadSplash();
        assertTrue(vm.getSplashStarted());
        assertEquals(Boolean.TRUE, vm.getJumpToMain().getValue());

        vm.clear();
        assertFalse("a later hot splash is not blocked", AppContext.isSplashShowing());
    }
}
