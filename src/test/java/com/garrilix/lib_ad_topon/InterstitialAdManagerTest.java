/*
 * Drives InterstitialAdManager.INSTANCE through init and then show. Each listener callback is
 * recorded as a string, so the order of events can be compared as a list. Each test uses its own
 * placement id on the shared singleton. The standin.ad.fail system property makes loads fail, and
 * it is cleared after every test.
 */
package com.garrilix.lib_ad_topon;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.anythink.core.api.ATAdInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAdListener;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {

    private final List<String> events = new ArrayList<>();

    private final BaseAdListener listener = new BaseAdListener() {
        // Each entry carries the network placement id, so the list shows which placement each
        // event belonged to.
        @Override public void onAdShow(ATAdInfo info) { events.add("show " + info.getNetworkPlacementId()); }
        @Override public void onAdDismiss(ATAdInfo info) { events.add("dismiss " + info.getNetworkPlacementId()); }
        @Override public void onAdLoadFailed(String code, String msg) { events.add("failed " + code); }
    };

    @After
    public void clearSetting() {
        System.clearProperty("standin.ad.fail");
    }

    @Test
    public void preloadedInterstitialShowsThenDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager.INSTANCE.init(activity, "cqp-1");
        // Lets the preload started by init finish before show is called.
        shadowOf(Looper.getMainLooper()).idle();

        InterstitialAdManager.INSTANCE.show(activity, "cqp-1", listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("show cqp-1", "dismiss cqp-1"), events);
    }

    @Test
    public void failedLoadReportsFailureAfterTheRetry() {
        System.setProperty("standin.ad.fail", "true");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialAdManager.INSTANCE.init(activity, "cqp-2");
        InterstitialAdManager.INSTANCE.show(activity, "cqp-2", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // Right after the failed load, nothing has been reported yet.
        assertEquals(List.of(), events);

        // Two seconds of looper time let the delayed retry run and fail as well. Only then is the
        // failure reported, once, with code -1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("failed -1"), events);
    }
}
