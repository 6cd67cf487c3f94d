/*
 * Checks the hot-start splash by taking GMWebActivity through stop, an app-level
 * TRIM_MEMORY_UI_HIDDEN, and resume. The SplashAdActivity it then starts is run until it closes.
 * Started activities are read from the application's queue, and the ad's report is read back from
 * the server rule. That rule is a plain @Rule, so each test gets a fresh server with no earlier
 * reports.
 */
package com.daltalin.gm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.os.Looper;

import com.daltalin.gm.GameHostTest;
import com.garrilix.common.app.AppViewModelInstanceKt;
import com.garrilix.lib_ad_topon.splash.SplashAdActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.StandInRule;

/** Back from the background, the game host shows the hot-start splash ad once. */
@RunWith(RobolectricTestRunner.class)
public class HotSplashTest {

    @Rule
    public final StandInRule server = new StandInRule();

    @Before
    public void setUp() throws Exception {
        AppViewModelInstanceKt.appViewModel().getPassTrialLiveData().setValue(false); // other tests leave null here
        GameHostTest.requestConfig(); // the stand-in's defaults: ads and the hot splash on
    }

    /**
     * Reads and drops started intents until one targets SplashAdActivity. Intents with no
     * component are skipped, and null means the queue ran out.
     */
    private Intent nextSplashAd(Application app) {
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (SplashAdActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Waits up to about 5 s of real time for at least count reports, then returns the count-th one
     * (1-based). If they never arrive, get(count - 1) fails the test.
     */
    private java.util.Map<String, String> reportOf(int count) throws InterruptedException {
        for (int i = 0; i < 50 && server.adReports().size() < count; i++) {
            Thread.sleep(100);
        }
        return server.adReports().get(count - 1);
    }

    @Test
    public void returningFromBackgroundShowsSplashAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<GMWebActivity> controller = Robolectric.buildActivity(GMWebActivity.class).setup();
        // 100 ms of looper time lets the work GMWebActivity posts at start run before the queue is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("no splash ad on the first start", null, nextSplashAd(app));

        controller.pause().stop();
        // Without this call the restart counts as no trip to the background, as the last check
        // shows.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        controller.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent splash = nextSplashAd(app);
        assertNotNull("the hot splash ad starts", splash);

        SplashAdActivity ad = Robolectric.buildActivity(SplashAdActivity.class, splash).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Running the posted work is enough for the ad to be dismissed and its screen to finish.
        assertEquals("the ad is dismissed and its screen closes", true, ad.isFinishing());
        // The first report is the splash's.
        assertEquals("开屏", reportOf(1).get("small_type"));

        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("not again without a trip to the background", null, nextSplashAd(app));
        controller.pause().stop().destroy(); // leaves the app-wide config, which a later test sets
    }
}
