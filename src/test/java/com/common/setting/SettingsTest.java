/*
 * Robolectric tests of the settings screens backed by a local server rule. They cover the mine
 * list's rows and what each opens, the about page, and account deletion. Each test stores uid 777,
 * hosts its fragment in a fresh AppCompatActivity and drives the main looper by hand. await polls
 * with real sleeps for work that finishes off the main thread, such as network replies.
 */
package com.common.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.common.setting.ui.fragment.AboutUsFragment;
import com.common.setting.ui.fragment.ToolLogOutFragment;
import com.common.setting.ui.fragment.ToolMineFragment;
import com.daltalin.gm.GameHostTest;
import com.gallalor.library.tool.R;
import com.garrilix.common.app.AppKT;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.StandInRule;
import unnamed.AboutResult;
import unnamed.ClickFilter;
import unnamed.PreferenceStore;
import unnamed.UserManager;

/** 我的: the server's rows and where each goes; account deletion; about us; clearing the cache. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class SettingsTest {
    /**
     * server exposes its base URL, set() for config values, and clearedUsers() for the deletion
     * requests it received.
     */
    @Rule
    public final StandInRule server = new StandInRule();
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        // 777 is what the mine screen must show as ID:777 and what the deletion request must
        // carry.
        UserManager.getInstance().setUid("777");
        // As in a new process: no tap from an earlier test (whose clock started where this one does) filters ours.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(ClickFilter.class, "last")).clear();
    }

    /**
     * Runs every task already due on the main looper without moving its clock.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 300 times at 10 ms, about 3 s, and idles the looper between sleeps so posted
     * callbacks run. The final assert fails the test on timeout.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    <F extends Fragment> F open(F fragment) {
        // setup() takes the activity through create, start and resume. commitNow attaches the
        // fragment at once, and idle flushes what its views post.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    static View row(RecyclerView rv, int position) {
        // Measuring and laying out a 1080×4000 area makes the RecyclerView bind its rows. Without
        // this, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(RecyclerView rv, int position) {
        row(rv, position).performClick();
        idle();
        // Yields null when the tap started no activity.
        return shadowOf(host).getNextStartedActivity();
    }

    static View popupView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog.findViewById(id);
    }

    @Test
    public void mineRowsRoute() throws Exception {
        ToolMineFragment mine = open(new ToolMineFragment());
        RecyclerView rows = mine.requireView().findViewById(R.id.rcl_data);
        // The rows arrive from the server asynchronously, so the test waits for all seven.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 7);
        assertEquals("趣味用户", ((TextView) mine.requireView().findViewById(R.id.tv_name)).getText().toString());
        assertEquals("ID:777", ((TextView) mine.requireView().findViewById(R.id.tv_id)).getText().toString());
        // Loading the rows also stores the row2 page URL under the 注销 key. The deletion test
        // writes that key itself.
        assertEquals(server.baseUrl() + "h5/row2.html", PreferenceStore.getString("注销", ""));

        // Rows 0, 1 and 3 open the fragment host activity. Row 6 opens the web page and passes its
        // URL in the Url extra.
        assertEquals("com.garrilix.common.ui.BaseReplaceFragmentActivity", tap(rows, 0).getComponent().getClassName());
        assertEquals("com.garrilix.common.ui.BaseReplaceFragmentActivity", tap(rows, 1).getComponent().getClassName());
        assertEquals("com.garrilix.common.ui.BaseReplaceFragmentActivity", tap(rows, 3).getComponent().getClassName());
        Intent web = tap(rows, 6);
        assertEquals("com.garrilix.common.webview.WebViewActivity", web.getComponent().getClassName());
        assertEquals(server.baseUrl() + "h5/row6.html", web.getStringExtra("Url"));

        // Withdrawing consent: cancel only closes, confirm opens the app's system details page.
        tap(rows, 2);
        popupView(R.id.tvCancel).performClick();
        idle();
        assertEquals(null, shadowOf(host).getNextStartedActivity());
        // Moves the clock 500 ms so ClickFilter does not treat the second tap on row 2 as a
        // repeat.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        tap(rows, 2);
        popupView(R.id.tvConfirm).performClick();
        idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(host).getNextStartedActivity().getAction());

        // Clearing the cache empties the cache folder and shows what is left.
        File junk = new File(host.getCacheDir(), "junk.bin");
        // The 300,000 bytes (about 0.29MB) must be gone afterwards, leaving 0.00MB in the row.
        java.nio.file.Files.write(junk.toPath(), new byte[300_000]);
        tap(rows, 4);
        assertFalse(junk.exists());
        assertEquals("0.00MB", ((TextView) row(rows, 4).findViewById(R.id.tv_more)).getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsShowsTheApp() throws Exception {
        server.set("app_record_number", "京ICP备12345678号");
        // The record number set on the server reaches the page through the config request made
        // before the page opens.
        GameHostTest.requestConfig();
        AboutUsFragment about = open(new AboutUsFragment(Collections.<AboutResult.AboutItem>emptyList()));
        View root = about.requireView();
        assertEquals("趣味搭配", ((TextView) root.findViewById(R.id.aboutus_no_str)).getText().toString());
        assertEquals("v1.0.0", ((TextView) root.findViewById(R.id.aboutus_version)).getText().toString());
        assertEquals("京ICP备12345678号", ((TextView) root.findViewById(R.id.record_number)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.rcl_data).getVisibility());
        // imageView4 works as the back control: tapping it finishes the host.
        root.findViewById(R.id.imageView4).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void deletionClearsTheUserAndReturnsToTheFirstRun() throws Exception {
        // Starts with the guide flag off, so the last checks prove that deletion turned it back
        // on.
        PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
        PreferenceStore.putString("注销", server.baseUrl() + "h5/row3.html");
        ToolLogOutFragment logOut = open(new ToolLogOutFragment());
        View root = logOut.requireView();
        View confirm = root.findViewById(R.id.tv_confirm);
        // The confirm button stays hidden until the agreement page finishes loading, then stays
        // disabled until the agreement is ticked.
        assertEquals(View.GONE, confirm.getVisibility());
        logOut.onPageFinished(null, null);
        idle();
        assertEquals(View.VISIBLE, confirm.getVisibility());
        assertFalse(confirm.isEnabled());
        root.findViewById(R.id.argeeTv).performClick();
        idle();
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        idle();
        popupView(R.id.tv_confirm).performClick();
        // The deletion request reaches the server off the main thread, hence the polling.
        await(() -> server.clearedUsers().contains("777"));
        await(() -> ShadowDialog.getLatestDialog() != null
                && "注销成功".equals(((TextView) popupView(R.id.tv_title)).getText().toString()));
        popupView(R.id.tv_confirm).performClick();
        idle();

        // Deletion empties the uid, turns the guide back on, clears the saved deletion-page URL
        // and restarts at the first-run activity.
        assertEquals("", UserManager.getInstance().getUid());
        assertTrue(PreferenceStore.getBoolean("KEY_SHOW_GUIDE", false));
        assertEquals("", PreferenceStore.getString("注销", ""));
        Intent relaunch = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.gm.home.activity.AppEnterActivity", relaunch.getComponent().getClassName());
    }
}
