package com.daltalin.gm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.daltalin.gm.GameHostTest;
import com.daltalin.gm.GameJsBridge;
import com.garrilix.common.app.AppViewModelInstanceKt;
import com.garrilix.lib_ad_topon.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import standin.StandInRule;

/** The game's ads in the game host: reward videos asked for by the page, and the bottom feed. */
@RunWith(RobolectricTestRunner.class)
public class GameAdsTest {

    @Rule
    public final StandInRule server = new StandInRule();
    private ActivityController<GMWebActivity> controller;
    private GMWebActivity activity;
    private GameJsBridge bridge;

    @Before
    public void setUp() throws Exception {
        GameHostTest.requestConfig(); // the stand-in's defaults: ads, the feed and reward videos on, the feed refreshed each 30 s
        AppViewModelInstanceKt.appViewModel().getPassTrialLiveData().setValue(false); // other tests leave null here
        controller = Robolectric.buildActivity(GMWebActivity.class).setup();
        activity = controller.get();
        bridge = activity.mViewModel.getJsInteraction();
    }

    @After
    public void tearDown() {
        activity.finish(); // stops the feed refresh timer
        controller.pause().stop().destroy(); // and leaves the app-wide config, which a later test sets
    }

    private String lastPageCall() {
        return shadowOf(activity.mDatabind.jlWebView).getLastLoadedUrl();
    }

    @Test
    public void rewardVideoAnswersThePage() {
        // the splash hands over to the game screen, which preloads the videos
        AppViewModelInstanceKt.appViewModel().getPassTrialLiveData().setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        bridge.showRewardVideo("3", "领取奖励");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onAdClose('3','0.01')", lastPageCall());
    }

    @Test
    public void bottomFeedShowsAndItsTimerRefreshesIt() throws Exception {
        bridge.showSmallFeedAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.mDatabind.flAdContainer.findViewById(R.id.native_ad_title));

        // the first show starts the refresh timer, whose first tick shows the feed again
        List<Map<String, String>> shows = List.of();
        for (int i = 0; i < 50 && shows.size() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shows = server.adReports().stream().filter(r -> "1".equals(r.get("event_type"))).collect(Collectors.toList());
        }
        assertEquals(2, shows.size());
        assertEquals("信息流", shows.get(1).get("small_type"));
        assertEquals("主界面底部信息流", shows.get(1).get("module_type"));
    }

    private static long timerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-") && t.isAlive()).count();
    }

    @Test
    public void bottomFeedTimerStopsWhenTheScreenGoes() throws Exception {
        long before = timerThreads();
        ActivityController<GMWebActivity> c = Robolectric.buildActivity(GMWebActivity.class).setup();
        c.get().mViewModel.getJsInteraction().showSmallFeedAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, timerThreads());
        c.pause().stop().destroy(); // gone without finish(): its view model is cleared
        for (int i = 0; i < 50 && timerThreads() > before; i++) Thread.sleep(20);
        assertEquals(before, timerThreads());
    }
}
