/*
 * Tests the records list against the server's data. Records are made by posting straight to the
 * server's Users/withdraw over HTTP. The records screen is then opened through
 * GameJsBridge.go2WithdrawRecord on a bare AppCompatActivity, and the test builds the
 * BaseReplaceFragmentActivity it starts. The list is watched through its adapter count while the
 * fragment's view model pages: 12 records show as 10, then as 12 after the next page, and pulling
 * down goes back to page 1. The server is a ClassRule, so each test uses its own uid.
 */
package com.daltalin.gm.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.common.withdraw.tixian.WithdrawBaseViewModelTest;
import com.daltalin.gm.GameJsBridge;
import com.daltalin.gm.R;
import com.daltalin.gm.widget.WithdrawalRecyclerView;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.ui.BaseReplaceFragmentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;

import standin.StandInRule;
import unnamed.UserManager;

/** The withdrawal records screen, opened from the game's bridge: what the stand-in holds is listed, 10 a page, and an empty account shows the empty state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class WithdrawalRecordFragmentTest {

    @ClassRule
    public static final StandInRule server = new StandInRule();

    private static String post(String path, String form) throws Exception {
        // Setting doOutput and writing the body makes HttpURLConnection send a POST. The reply
        // body is read back as UTF-8.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** 0.30 yuan earned through three right answers, then n withdrawals of 0.01 kept by the stand-in. */
    private static void userWithRecords(String uid, int n) throws Exception {
        WithdrawBaseViewModelTest.userWithMoney(uid);
        for (int i = 0; i < n; i++) {
            // Each post takes 0.01 with type scene0, scene1 and so on. The row shows that type, so
            // the order of records can be checked.
            assertTrue(post("Users/withdraw", "uid=" + uid + "&money=0.01&type=scene" + i).contains("\"code\":200"));
        }
    }

    private static AppCompatActivity openRecords() {
        // A bare activity is enough to host the bridge, since only the intent it starts is used.
        AppCompatActivity game = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new GameJsBridge(game).go2WithdrawRecord();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(game).getNextStartedActivity();
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class, started).setup().get();
    }

    @Test
    public void listsTheStandInsRecordsAndLoadsMore() throws Exception {
        userWithRecords("u-rec1", 12);
        AppCompatActivity host = openRecords();
        WithdrawalRecyclerView list = host.findViewById(R.id.recycler);
        WithdrawBaseViewModelTest.waitFor(() -> list.getAdapter().getItemCount() == 10);
        // With records, the empty-state text stays INVISIBLE.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.withdrawal_no_str).getVisibility());
        WithdrawalRecordFragment fragment = (WithdrawalRecordFragment) host.getSupportFragmentManager().getFragments().get(0);
        // The next page is asked for directly through the view model.
        fragment.mViewModel.setPage(fragment.mViewModel.getPage() + 1);
        fragment.mViewModel.requestRecords(2);
        WithdrawBaseViewModelTest.waitFor(() -> list.getAdapter().getItemCount() == 12);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        android.widget.TextView scene = list.getChildAt(0).findViewById(R.id.oneworld_left_yuanbaostr);
        // Records were posted as scene0 to scene11, and the first row shows scene11, the last one
        // posted.
        assertEquals("scene11", scene.getText().toString());
    }

    /** A finger's down, moves and up on the refresh layout, then the layout's animations run out. */
    private static void drag(SmartRefreshLayout refresh, int fromY, int toY) {
        // All events share the down time. Each move's event time is the distance covered so far in
        // ms, so the finger moves 1 px per ms.
        long down = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        int step = toY > fromY ? 20 : -20;
        // The loop stops one step past toY, so its last move lands on toY; toY - fromY must be a
        // multiple of 20, or y never equals toY + step. For 600 to 0, the moves go 580, 560 … 0,
        // and the up comes at 0 after 620 ms.
        for (int y = fromY + step; y != toY + step; y += step) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + Math.abs(y - fromY), MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(down, down + Math.abs(toY - fromY) + 20, MotionEvent.ACTION_UP, 100, toY, 0));
        // Three seconds of looper time let the layout's animations run out.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void draggingUpLoadsMoreThenPullingDownRefreshesFromTheFirstPage() throws Exception {
        userWithRecords("u-rec2", 12);
        AppCompatActivity host = openRecords();
        WithdrawalRecyclerView list = host.findViewById(R.id.recycler);
        WithdrawBaseViewModelTest.waitFor(() -> list.getAdapter().getItemCount() == 10);
        WithdrawalRecordFragment fragment = (WithdrawalRecordFragment) host.getSupportFragmentManager().getFragments().get(0);
        SmartRefreshLayout refresh = host.findViewById(R.id.refreshLayout);
        // Scrolling to the tenth row, the last one loaded, puts the list at its end, so the upward
        // drag pulls past it.
        list.scrollToPosition(9);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        drag(refresh, 600, 0);
        WithdrawBaseViewModelTest.waitFor(() -> list.getAdapter().getItemCount() == 12);
        // Lets the load-more animation finish before the list scrolls back.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        list.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // A downward drag at the top refreshes: the page goes back to 1 and the list drops to the
        // first 10.
        drag(refresh, 100, 700);
        WithdrawBaseViewModelTest.waitFor(() -> fragment.mViewModel.getPage() == 1 && list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void anAccountWithoutRecordsShowsTheEmptyState() throws Exception {
        // There is no userWithMoney and no post, so the server holds no records for this uid.
        UserManager.getInstance().setUid("u-rec-none");
        AppCompatActivity host = openRecords();
        WithdrawalRecyclerView list = host.findViewById(R.id.recycler);
        WithdrawalRecordFragment fragment = (WithdrawalRecordFragment) host.getSupportFragmentManager().getFragments().get(0);
        // Waits for the records LiveData to get a value, empty or not, so the checks run after the
        // answer.
        WithdrawBaseViewModelTest.waitFor(() -> fragment.mViewModel.getWithdrawRecords().getValue() != null);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.withdrawal_no_str).getVisibility());
    }
}
