/*
 * Checks which activities get the video tip overlay. open builds and resumes an activity and hooks
 * its content view's hierarchy listener before making it visible. It then runs 16 seconds of
 * main-looper time, so the tip can appear and its blink can end. Every view added to
 * android.R.id.content by any activity opened in a test goes into the shared added list, so counts
 * add up across the activities opened in one test.
 */
package com.gallalor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity;
import com.daltalin.gm.GameHostTest;
import com.syvovan.qwdp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.StandInRule;

/** An ad SDK's video screen gets the blinking video tip when the config switches it on; app screens do not. */
@RunWith(RobolectricTestRunner.class)
public class VideoTipsTest {

    @Rule
    public final StandInRule server = new StandInRule();
    /**
     * Shared by every open call in a test. Removals are not recorded, so a tip that was later
     * taken out still counts here.
     */
    private final List<View> added = new ArrayList<>();

    private Activity open(Class<? extends Activity> type) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create().start().resume();
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        // Installed before visible(), so a tip added as the window shows is caught.
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { added.add(child); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        controller.visible();
        // The assertions below rely on this span being long enough for the tip to be added and
        // then removed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        return controller.get();
    }

    @Test
    public void adVideoScreenShowsTheTip() throws Exception {
        GameHostTest.requestConfig(); // the stand-in's default: videoTextTipsSwitch 1
        open(Activity.class);
        // A plain Activity is an app screen, so nothing is added to its content.
        assertEquals(0, added.size());

        Activity ad = open(Stub_Standard_Portrait_Activity.class);
        // The ad SDK's portrait stub activity counts as a video screen. Exactly one view was
        // added, and it is the tip.
        assertEquals(1, added.size());
        TextView tip = added.get(0).findViewById(R.id.titleTv);
        assertFalse(tip.getText().toString().isEmpty());
        // The tip was captured when it was added, so its text could be read above even though it
        // is no longer in the layout.
        assertNull("gone once the blink ends", ad.findViewById(R.id.titleTv));
    }
}
