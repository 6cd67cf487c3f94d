/*
 * Tests AdDisplayHelper under AppKT, with a StandInRule that gives each test method a fresh
 * server. An interstitial show must produce exactly one ad report, even when the same show is
 * reported again by hand. A reward video must call the listener with show, closed and complete in
 * that order. A native feed must render into a container, react to a click and to close, and send
 * a show report and a click report. The listener writes callback names into events in arrival
 * order, and the tests compare that list as a whole.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.garrilix.common.ad.report.constans.AdType;
import com.garrilix.common.ad.report.net.AdCallbackReport;
import com.garrilix.common.ad.report.net.AdEvent;
import com.daltalin.gm.GameHostTest;
import com.garrilix.common.app.AppKT;
import com.garrilix.lib_ad_topon.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.StandInRule;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class AdDisplayHelperTest {

    @Rule
    public final StandInRule server = new StandInRule();
    private Activity activity;
    private final List<String> events = new ArrayList<>();
    /**
     * Set by the last onAdShow; it is reused to send the same show again and to check reqid and
     * ecpm.
     */
    private ATAdInfo shown;

    private final AdEventListener listener = new AdEventListener() {
        @Override public void onAdShow(ATAdInfo info) { shown = info; events.add("show"); }
        @Override public void onAdClick(ATAdInfo info) { events.add("click"); }
        @Override public void onAdClosed(ATAdInfo info) { events.add("closed"); }
        @Override public void onAdVideoComplete(ATAdInfo info) { events.add("complete"); }
        // The failure code goes into the list, so an unexpected load failure shows up in the
        // event-list assertion.
        @Override public void onAdLoadFailed(String code, String error) { events.add("failed " + code); }
    };

    @Before
    public void setUp() throws Exception {
        GameHostTest.requestConfig(); // the stand-in's defaults: ads, interstitials, the feed and reward videos on
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private List<Map<String, String>> reports(int atLeast) throws InterruptedException {
        // Polls every 100 ms, up to 50 times (about 5 s), until atLeast reports arrive. The extra
        // 300 ms afterwards lets a duplicate arrive too, so the size assertions can catch it.
        for (int i = 0; i < 50 && server.adReports().size() < atLeast; i++) {
            Thread.sleep(100);
        }
        Thread.sleep(300);
        return server.adReports();
    }

    @Test
    public void oneRevenueReportPerShow() throws Exception {
        // Preloading comes before the show, and each idle runs the callbacks posted to the main
        // looper.
        AdDisplayHelper.INSTANCE.preloadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AdDisplayHelper.INSTANCE.showInterstitialAd(activity, "home", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // the same show reported again is dropped
        AdCallbackReport.INSTANCE.reportAdInfo(shown, AdType.INTERFULL, AdEvent.SHOW, "home");

        List<Map<String, String>> got = reports(1);
        assertEquals(1, got.size());
        Map<String, String> r = got.get(0);
        assertEquals(AdIdUtils.getCqpId(), r.get("aid"));
        assertEquals("1", r.get("event_type"));
        assertEquals("插全屏广告", r.get("small_type"));
        assertEquals("home", r.get("module_type"));
        assertEquals(shown.getShowId(), r.get("reqid"));
        // ecpm is the publisher revenue times 100 times 1000, as a double string; for example, 0.5
        // gives "50000.0".
        assertEquals(String.valueOf(shown.getPublisherRevenue() * 100 * 1000), r.get("ecpm"));
    }

    @Test
    public void rewardVideoCallsListenerInOrder() {
        AdDisplayHelper.INSTANCE.preloadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        AdDisplayHelper.INSTANCE.showRewardAd(activity, "tx", listener);
        shadowOf(Looper.getMainLooper()).idle();
        // An exact list, so an extra click or failure callback also fails the test.
        assertEquals(List.of("show", "closed", "complete"), events);
    }

    @Test
    public void nativeFeedRendersAndReports() throws Exception {
        FrameLayout container = new FrameLayout(activity);
        // The container is set as content so that it is attached when the feed renders into it.
        activity.setContentView(container);
        AdDisplayHelper.INSTANCE.showBannerAd(activity, container, "feed", listener);
        shadowOf(Looper.getMainLooper()).idle();

        TextView title = container.findViewById(R.id.native_ad_title);
        assertEquals("Ad " + AdIdUtils.getFeedId(), title.getText().toString());
        title.performClick();
        container.findViewById(R.id.native_ad_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("show", "click", "closed"), events);
        // Closing removes the ad view from the container.
        assertEquals(0, container.getChildCount());

        List<Map<String, String>> got = reports(2);
        // The sort compares strings, so "1" comes before "2" and the two checks below do not
        // depend on arrival order.
        got.sort(java.util.Comparator.comparing(r -> r.get("event_type"))); // the two reports go out at once, in either order
        assertEquals(2, got.size());
        assertEquals("1", got.get(0).get("event_type"));
        assertEquals("2", got.get(1).get("event_type"));
        assertTrue(got.stream().allMatch(r -> "信息流".equals(r.get("small_type"))));
    }
}
