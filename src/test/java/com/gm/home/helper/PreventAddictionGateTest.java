/*
 * Checks the real-name and anti-addiction flow with anti-addiction switched on at the StandInRule
 * server. submit drives a RealNameAuthDialog whose callback sends the entered name and ID to
 * RealNameAuthViewModel, and the tests feed the resulting bean to PreventAddictionHelper's checks.
 * reportSavedUsage is called by reflection to send the usage time stored under KEY. Dialog text is
 * read and clicked by walking the latest dialog's view tree. Activities are pushed onto
 * ActivityStackManager so that closing every screen reaches them.
 */
package com.gm.home.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltalin.gm.GameHostTest;
import com.daltalin.gm.activity.GMWebActivity;
import com.garrilix.common.app.ActivityStackManager;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.RealNameAuthResultBean;
import com.garrilix.common.model.AppConfigModel;
import com.gm.home.dialog.PreventAddictionDialog;
import com.gm.home.dialog.RealNameAuthDialog;
import com.gm.home.viewmodel.RealNameAuthViewModel;
import com.google.gson.Gson;
import com.home.activity.R;
import com.lxj.xpopup.XPopup;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Callable;

import kotlin.Unit;
import standin.StandInRule;
import unnamed.PreferenceStore;
import unnamed.UserManager;

/** Real-name and anti-addiction gates against the server stand-in (anti-addiction on). */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class PreventAddictionGateTest {
    /**
     * Preference key holding the usage time that reportSavedUsage sends; both reports in the minor
     * test leave it at 0.
     */
    private static final String KEY = "KEY_APP_USE_DURATION_AT_PREVENT_ADDICTION";
    /**
     * Class-wide: the switch set in configureServer and the minor test's addictionLimit stay for
     * every later test in the class.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();

    @BeforeClass
    public static void configureServer() {
        server.set("is_show_prevent_addiction", "1");
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        // Polls for up to 10 s of real time, idling the main looper between checks so posted
        // callbacks can change the condition; a timeout is not a failure, and the caller's
        // assertion reports it.
        while (!done.call() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A last idle runs what was posted after the condition came true, such as a dialog's show.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String idCard(int age) {
        // A fixed six-digit head, the birth date as yyyyMMdd, and a fixed four-digit tail; the
        // date lies age years and one day back, so idCard(12) belongs to someone whose twelfth
        // birthday was yesterday.
        return "110101" + LocalDate.now().minusYears(age).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE) + "0011";
    }

    /** Fills the real-name dialog, taps confirm and submits what it hands over, as the splash does. */
    private static Object[] submit(Activity activity, String name, String idCard) throws Exception {
        // Set by the listener to the bean on success or to "fail" on failure, which waitFor polls
        // below.
        Object[] result = {null};
        RealNameAuthDialog dialog = new RealNameAuthDialog(activity, (type, n, id) -> {
            // The dialog's first argument is ignored; name and ID go to a new view model each
            // time.
            new RealNameAuthViewModel().submitRealNameAuth(n, id, "1", new RealNameAuthViewModel.RealNameAuthListener() {
                @Override public void onSuccess(RealNameAuthResultBean bean) { result[0] = bean; }
                @Override public void onFail() { result[0] = "fail"; }
            });
            return Unit.INSTANCE;
        });
        new XPopup.Builder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show();
        // One second of looper time lets the popup show and inflate its fields.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((TextView) dialog.findViewById(R.id.name_edt)).setText(name);
        ((TextView) dialog.findViewById(R.id.id_card_edt)).setText(idCard);
        dialog.findViewById(R.id.ensure_btn).performClick();
        waitFor(() -> result[0] != null);
        // Dismissed so later dialog reads do not see this popup.
        dialog.dismiss();
        return result;
    }

    private static Activity activity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pushed onto the stack so the exit dialog's close-all reaches it, as the minor test
        // asserts.
        ActivityStackManager.getInstance().push(activity);
        return activity;
    }

    /** The texts of the latest dialog while it shows, else "". */
    private static String shownDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        StringBuilder sb = new StringBuilder();
        // Empty unless the latest dialog is still showing, so text from a dismissed dialog cannot
        // pass a contains check.
        if (d != null && d.isShowing()) collect(d.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    public static void collect(View v, StringBuilder sb) {
        // Depth-first; each TextView, buttons and edit fields included, adds its text and a '|'.
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
    }

    private static void reportSavedUsage() throws Exception {
        // reportSavedUsage is private, so it is made accessible and invoked on the instance from
        // Companion.getInstance().
        Method m = PreventAddictionHelper.class.getDeclaredMethod("reportSavedUsage");
        m.setAccessible(true);
        m.invoke(PreventAddictionHelper.Companion.getInstance());
    }

    @Test
    public void adultIdCardIsRealNamedAndAdult() throws Exception {
        UserManager.getInstance().setUid("u_adult");
        GameHostTest.requestConfig();
        Activity activity = activity();
        // Empty name and ID end in the listener's onFail.
        assertEquals("fail", submit(activity, "", "")[0]);

        RealNameAuthResultBean bean = (RealNameAuthResultBean) submit(activity, "张三", idCard(30))[0];
        assertTrue(bean.is_adult);
        boolean[] entered = {false};
        // For an adult the check returns false.
        assertFalse(PreventAddictionHelper.Companion.getInstance().checkShowNoAdultDialog(activity, bean, () -> {
            entered[0] = true;
            return Unit.INSTANCE;
        }));
        // A second fetch shows what the server stored for this uid after the submission.
        GameHostTest.requestConfig();
        assertEquals(2, AppConfigModel.config.getIs_show_real());
        assertTrue(AppConfigModel.config.isIs_adult());
        assertFalse(PreventAddictionHelper.Companion.getInstance().checkReachPreventAddiction(true));
    }

    @Test
    public void minorEndsInAntiAddictionDialogAndReportTip() throws Exception {
        UserManager.getInstance().setUid("u_minor");
        server.set("addictionLimit", "100");
        GameHostTest.requestConfig();
        Activity activity = activity();
        RealNameAuthResultBean bean = (RealNameAuthResultBean) submit(activity, "李四", idCard(12))[0];
        assertFalse(bean.is_adult);

        boolean[] entered = {false};
        PreventAddictionHelper helper = PreventAddictionHelper.Companion.getInstance();
        // For a minor the check returns true and shows a dialog; the lambda runs only once its
        // i_know button is tapped.
        assertTrue(helper.checkShowNoAdultDialog(activity, bean, () -> {
            entered[0] = true;
            return Unit.INSTANCE;
        }));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialogText().contains(activity.getString(R.string.i_know)));
        // Under the limit the limit check lets the minor in.
        Dialog first = ShadowDialog.getLatestDialog();
        clickText(first.getWindow().getDecorView(), activity.getString(R.string.i_know));
        waitFor(() -> entered[0]);
        assertTrue(entered[0]);

        // A report under the limit: no tip, the stored time goes down by what was reported.
        PreferenceStore.putInt(KEY, 30);
        reportSavedUsage();
        waitFor(() -> PreferenceStore.getInt(KEY, -1) == 0);
        assertEquals(0, PreferenceStore.getInt(KEY, -1));
        assertFalse(shownDialogText().contains(activity.getString(R.string.prevent_addiction_exit_gm)));

        // Past the limit the server's tip ends in the exit dialog, over the game; its exit closes every screen.
        ActivityController<GMWebActivity> gameController = Robolectric.buildActivity(GMWebActivity.class).setup();
        Activity game = gameController.get();
        // The game screen joins the stack, so the exit tap must finish it as well as the first
        // activity.
        ActivityStackManager.getInstance().push(game);
        PreferenceStore.putInt(KEY, 90);
        reportSavedUsage();
        waitFor(() -> shownDialogText().contains(activity.getString(R.string.prevent_addiction_exit_gm)));
        assertTrue(shownDialogText().contains("今日游戏时长已达上限"));
        assertEquals(0, PreferenceStore.getInt(KEY, -1));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.prevent_addiction_exit_gm));
        waitFor(() -> game.isFinishing() && activity.isFinishing());
        assertTrue(game.isFinishing());
        assertTrue(activity.isFinishing());
        // After exit, the dialog class's static currentPopup must be null again.
        assertNull(ReflectionHelpers.getStaticField(PreventAddictionDialog.class, "currentPopup"));
        gameController.pause().stop().destroy(); // leaves the app-wide config, which a later test sets
    }

    @Test
    public void tipWithoutTitleShowsItsContent() throws Exception {
        Activity activity = activity();
        GameHostTest.requestConfig();
        RealNameAuthResultBean bean = new Gson().fromJson("{\"is_adult\":false,\"tip\":{\"content\":\"只有内容\"}}", RealNameAuthResultBean.class);
        assertTrue(PreventAddictionHelper.Companion.getInstance().checkShowNoAdultDialog(activity, bean, () -> Unit.INSTANCE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shownDialogText().contains("只有内容"));
    }

    private static boolean clickText(View v, String text) {
        // contentEquals matches the label against the view's CharSequence; the result is
        // performClick's, so a view with no click listener returns false and the search goes on.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v.performClick();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (clickText(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }
}
