/*
 * With adSwitch 0 and the config fetched, loadSplash on HomeSplashViewModel cannot show an ad, so
 * it marks the splash started and posts true to jumpToMain; clear() must then leave
 * AppContext.isSplashShowing false.
 */
package com.gm.home.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.daltalin.gm.GameHostTest;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.app.AppKT;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.StandInRule;

/** A splash ad that cannot show (ads switched off) moves the splash on at once and frees the hot splash. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class SplashAdShowFailTest {

    @Rule
    public final StandInRule server = new StandInRule();

    @Test
    public void failedShowMovesOn() throws Exception {
        server.set("adSwitch", "0");
        GameHostTest.requestConfig();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeSplashViewModel vm = new HomeSplashViewModel();
        vm.attachViews(activity, new FrameLayout(activity));

        vm.loadSplash();
        assertTrue(vm.getSplashStarted());
        // Read right after loadSplash with no looper run, so the jump is set synchronously.
        assertEquals(Boolean.TRUE, vm.getJumpToMain().getValue());

        vm.clear();
        assertFalse("a later hot splash is not blocked", AppContext.isSplashShowing());
    }
}
