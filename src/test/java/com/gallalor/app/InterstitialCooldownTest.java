/*
 * Drives the interstitial cooldown on a plain activity. The server config sets a 60-second
 * cooldown. Each resume is followed by 1.1 seconds of main-looper time, so the delayed check can
 * run. The test then reads the last-show time stored under KEY. A show writes the current time,
 * and a skipped show leaves the stored value as it was, so the test seeds the timestamp before
 * each resume to land inside or outside the cooldown.
 */
package com.gallalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;

import com.daltalin.gm.GameHostTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import standin.StandInRule;
import unnamed.PreferenceStore;

/** App shows an interstitial a second after an activity resumes, once the configured cooldown has passed. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialCooldownTest {

    @Rule
    public final StandInRule server = new StandInRule();
    private static final String KEY = "KEY_CP_LAST_SHOW_TIME";

    /**
     * Pausing first makes the controller deliver a fresh onResume. The 1100 ms covers the
     * one-second delay before the check, with 100 ms to spare.
     */
    private static void resume(ActivityController<Activity> controller) {
        controller.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void interstitialWaitsOutTheCooldown() throws Exception {
        GameHostTest.requestConfig(); // the stand-in's default: app_cp_cd_time 60
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        long first = PreferenceStore.getLong(KEY, 0);
        assertTrue("the first check starts the cooldown", first > 0);

        // 30 seconds ago is inside the 60-second cooldown, so the check must skip the show and
        // keep this exact value.
        long within = System.currentTimeMillis() - 30_000;
        PreferenceStore.putLong(KEY, within);
        resume(controller);
        assertEquals(within, PreferenceStore.getLong(KEY, 0));

        // 61 seconds ago is one second past the cooldown. The show then stores the current time,
        // so the stored value ends within 5 seconds of now.
        PreferenceStore.putLong(KEY, System.currentTimeMillis() - 61_000);
        resume(controller);
        assertTrue("shown after the cooldown, which restarts", System.currentTimeMillis() - PreferenceStore.getLong(KEY, 0) < 5_000);
    }
}
