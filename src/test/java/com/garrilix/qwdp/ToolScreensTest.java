/*
 * Hosts each tool fragment in a bare AppCompatActivity and drives it through clicks, then reads
 * back views, dialogs and toasts. open stores the controller in host, and later helpers and tests
 * reach the current host through it. idle runs only tasks already queued on the main looper. Work
 * the view model runs on the IO dispatcher is therefore waited for with await, which sleeps and
 * idles in turn. The checklist tests first delete every row, so counts start at zero whatever the
 * database already holds.
 */
package com.garrilix.qwdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gallalor.library.tool.R;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.ui.BaseReplaceFragmentActivity;
import com.garrilix.qwdp.ui.fragment.LvXingQingDanFragment;
import com.garrilix.qwdp.ui.fragment.ToolQuWeiDaPeiFragment;
import com.garrilix.qwdp.ui.fragment.ToolQuWeiGongJuFragment;
import com.garrilix.qwdp.ui.fragment.ToolboxCapsConvertFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The tool tabs' screens: scene tips, travel checklist (Room on real SQLite), letter-case converter. */
@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {
    /**
     * Set by each open call and holding the most recent host. Tests use it to reach that host's
     * window and the intents it started.
     */
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    private <F extends Fragment> F open(F fragment) {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        // commitNow adds the fragment synchronously, so its view exists when open returns.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        return fragment;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for work the view model runs on the IO dispatcher. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 10 ms, about two seconds. The final assertion fails the test if done
        // never became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View row(RecyclerView rv, int position) {
        // A RecyclerView creates no rows until it is measured and laid out. A fixed 1080 by 1920
        // pass creates the view holders before one is looked up by position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tipsListAndTapOpensTheTip() {
        RecyclerView rv = open(new ToolQuWeiDaPeiFragment()).requireView().findViewById(R.id.rvQuWeiDaPei);
        // The tips list has nine entries, the first titled 学习场景.
        assertEquals(9, rv.getAdapter().getItemCount());
        View first = row(rv, 0).findViewById(R.id.tvMsg);
        assertEquals("学习场景", ((TextView) first).getText().toString());

        // Tapping a row opens a dialog showing that tip's title and text. btnQueRen closes it.
        first.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("学习场景", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) dialog.findViewById(R.id.tvMsg)).getText().toString().contains("哥德堡变奏曲"));
        dialog.findViewById(R.id.btnQueRen).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private RecyclerView openChecklist() throws InterruptedException {
        LvXingQingDanFragment fragment = open(new LvXingQingDanFragment());
        // The list LiveData stays null until the first database read finishes, so a non-null value
        // marks the screen as loaded.
        await(() -> fragment.mViewModel.getLingGanList().getValue() != null);
        return fragment.requireView().findViewById(R.id.rvLvXingQingDan);
    }

    private static void clear(RecyclerView rv) throws InterruptedException {
        // Deletes row 0 one at a time. Before the next click it waits for the count to drop by
        // one, since each delete finishes off the main thread.
        while (rv.getAdapter().getItemCount() > 0) {
            int before = rv.getAdapter().getItemCount();
            row(rv, 0).findViewById(R.id.btnDel).performClick();
            await(() -> rv.getAdapter().getItemCount() == before - 1);
        }
    }

    /**
     * Taps btnAdd, fills both fields of the newest dialog and confirms. Returns the dialog so the
     * caller can check whether it closed.
     */
    private static Dialog addDialog(View screen, String title, String msg) {
        screen.findViewById(R.id.btnAdd).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText(title);
        ((EditText) dialog.findViewById(R.id.etMsg)).setText(msg);
        dialog.findViewById(R.id.btnQueRen).performClick();
        idle();
        return dialog;
    }

    @Test
    public void checklistAddNeedsTitleAndDeleteRemoves() throws InterruptedException {
        RecyclerView rv = openChecklist();
        clear(rv);
        View screen = host.get().getWindow().getDecorView();
        View empty = host.get().findViewById(R.id.emptyLayout);
        // emptyLayout is visible while the list has no rows, and gone once a row exists.
        assertEquals(View.VISIBLE, empty.getVisibility());

        // An empty title is rejected with a toast and the dialog stays open. btnQuXiao then
        // dismisses it.
        Dialog dialog = addDialog(screen, "", "护照");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnQuXiao).performClick();
        idle();

        dialog = addDialog(screen, "云南", "护照, 充电器");
        assertFalse(dialog.isShowing());
        // A valid entry closes the dialog at once. The row appears only after the insert
        // completes.
        await(() -> rv.getAdapter().getItemCount() == 1);
        View item = row(rv, 0);
        assertEquals("云南", ((TextView) item.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("护照, 充电器", ((TextView) item.findViewById(R.id.tvMsg)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        item.findViewById(R.id.btnDel).performClick();
        await(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void checklistKeepsItemsAcrossRestart() throws InterruptedException {
        RecyclerView rv = openChecklist();
        clear(rv);
        addDialog(host.get().getWindow().getDecorView(), "海边", "防晒霜");
        await(() -> rv.getAdapter().getItemCount() == 1);
        // Destroying the host drops the fragment and its view model, so the row seen after
        // reopening must come from the database.
        host.pause().stop().destroy();

        RecyclerView again = openChecklist();
        assertEquals(1, again.getAdapter().getItemCount());
        assertEquals("海边", ((TextView) row(again, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void capsConverterConvertsLettersAndRejectsOtherInput() {
        View screen = open(new ToolboxCapsConvertFragment()).requireView();
        EditText input = screen.findViewById(R.id.input);
        TextView output = screen.findViewById(R.id.output);

        // Surrounding spaces are dropped before converting. The first-letter option upper-cases
        // only the first letter and keeps the rest as typed, so heLLo gives HeLLo.
        input.setText(" heLLo ");
        screen.findViewById(R.id.convert_upper).performClick();
        assertEquals("HELLO", output.getText().toString());
        screen.findViewById(R.id.convert_lower).performClick();
        assertEquals("hello", output.getText().toString());
        screen.findViewById(R.id.convert_upper_first).performClick();
        assertEquals("HeLLo", output.getText().toString());

        // A digit makes the input invalid. A toast is shown and the previous output stays.
        input.setText("abc1");
        screen.findViewById(R.id.convert_upper).performClick();
        idle();
        assertEquals("您的输入有误，请重新输入", ShadowToast.getTextOfLatestToast());
        assertEquals("HeLLo", output.getText().toString());
    }

    @Test
    public void toolTabOpensChecklistInHostActivity() {
        View screen = open(new ToolQuWeiGongJuFragment()).requireView();
        screen.findViewById(R.id.ivLvXingQingDan).performClick();
        // The tool tab opens its screens in BaseReplaceFragmentActivity. The intent decides which
        // fragment that activity hosts.
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), next.getComponent().getClassName());
        BaseReplaceFragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, next).setup().get();
        idle();
        assertTrue(page.getSupportFragmentManager().findFragmentById(com.example.library_mvvm.R.id.content)
                instanceof LvXingQingDanFragment);
    }

    @Test
    public void hostKeepsItsPageAcrossRotation() {
        open(new ToolQuWeiGongJuFragment()).requireView().findViewById(R.id.ivZiMuZhuanHuan).performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        ActivityController<BaseReplaceFragmentActivity> page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, next).setup();
        idle();
        // recreate runs a configuration-change restart. The page must come back with the same
        // fragment and must not finish.
        page.recreate();
        idle();
        assertFalse(page.get().isFinishing());
        assertTrue(page.get().getSupportFragmentManager().findFragmentById(com.example.library_mvvm.R.id.content)
                instanceof ToolboxCapsConvertFragment);
    }
}
