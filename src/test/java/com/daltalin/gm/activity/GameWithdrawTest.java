/*
 * Drives a withdrawal the way the game's page does. Each withdrawing test opens GMWebActivity for
 * its own uid and calls startWithdraw on the GameJsBridge registered as "android" with a JSON
 * order. It then advances the main looper until the page is told withdrawSuccess() or
 * withdrawInterrupt(). Dialogs are found among Robolectric's shown dialogs by a view class or an
 * id, and the records screen is built from the intent the bridge starts. The server rule is a
 * ClassRule, so its state and settings carry from test to test; settings a test changes are put
 * back in a finally block.
 */
package com.daltalin.gm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.withdraw.dialog.WithdrawSmallDialog;
import com.common.withdraw.dialog.WithdrawSuccessBigDialog;
import com.common.withdraw.tixian.WithdrawBaseViewModelTest;
import com.daltalin.gm.GameHostTest;
import com.daltalin.gm.GameJsBridge;
import com.daltalin.gm.R;
import com.daltalin.gm.web.WebViewWithdrawActivity;
import com.daltalin.gm.widget.WithdrawalRecyclerView;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.ui.BaseReplaceFragmentActivity;
import com.gm.home.helper.PreventAddictionGateTest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInRule;
import unnamed.AdDisplayHelper;
import unnamed.WordFilter;

/** A withdrawal the game's page starts through window.android, each step on the stand-ins, to the success dialog and the records. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class GameWithdrawTest {

    /**
     * One server is shared by every test in the class, which is why each withdrawing test uses a
     * different uid and restores what it sets.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();
    private ActivityController<GMWebActivity> controller;
    private GMWebActivity game;

    @After
    public void closeGame() {
        // JUnit makes a new instance for each test, so game is still null when a test failed
        // before building the screen, and there is nothing to close.
        if (game == null) return;
        game.finish();
        controller.pause().stop().destroy(); // leaves the app-wide config, which a later test sets
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 600 times. Each round advances the main looper's clock by 50 ms, running
        // posted and delayed tasks, then sleeps 10 ms of real time so work on other threads can
        // finish. That is at most 30 s of looper time, after which the assert fails with "timed
        // out".
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The shown dialog holding a view of that class or with that id, or null. */
    private static Dialog dialogWith(Class<?> type, int id) {
        // getShownDialogs lists every dialog shown during the test, so isShowing() drops those
        // already dismissed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A null type matches by id only, and an id of 0 matches by class only.
            if (d.isShowing() && (find(d.getWindow().getDecorView(), type) || (id != 0 && d.findViewById(id) != null))) return d;
        }
        return null;
    }

    /**
     * Depth-first search of the view tree for an instance of type; a null type matches nothing.
     */
    private static boolean find(View v, Class<?> type) {
        if (type != null && type.isInstance(v)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (find(((ViewGroup) v).getChildAt(i), type)) return true;
        }
        return false;
    }

    /** A user with 0.30 yuan (three right answers) and the game open; ads on, so the withdrawal's reward video plays. */
    private void openGame(String uid) throws InterruptedException {
        WithdrawBaseViewModelTest.userWithMoney(uid);
        GameHostTest.requestConfig();
        controller = Robolectric.buildActivity(GMWebActivity.class).setup();
        game = controller.get();
        // Ads are preloaded with the game screen as context, after the config that turns them on
        // has been requested.
        AdDisplayHelper.INSTANCE.preloadAds(game);
    }

    private String page() {
        // String.valueOf turns a null URL, before the page has been called, into "null", so the
        // equals checks in waitFor don't throw.
        return String.valueOf(shadowOf(game.mDatabind.jlWebView).getLastLoadedUrl());
    }

    /** The page calls window.android.startWithdraw with an Alipay withdrawal that needs every step. */
    private void pageWithdraws(String money) {
        GameJsBridge js = (GameJsBridge) shadowOf(game.mDatabind.jlWebView).getJavascriptInterface("android");
        // prepay 1 and bind_zfb false are the values runsEachStep later sees changed to 2 and
        // true. is_verify_captcha, is_verify_phone and isBig ask for the captcha, the phone check
        // and the notice carrying bigVerifyContent.
        js.startWithdraw("{\"withdraw_id\":\"7\",\"money\":\"" + money + "\",\"prepay\":1,\"pay_type\":2,\"bind_zfb\":false,"
                + "\"is_verify_captcha\":true,\"captcha_id\":\"cid\",\"is_verify_phone\":true,\"isBig\":true,"
                + "\"bigVerifyContent\":\"big notice\",\"tx_ad_status\":\"1\",\"type\":\"tx\"}");
    }

    /** Alipay bind, prepay, the reward video, the big-amount notice (its own text), captcha, one-pass phone check, payout. */
    private void runsEachStep() throws InterruptedException {
        // By the time the notice with verify_btn shows, the Alipay bind and prepay steps have run,
        // as the next two asserts check.
        waitFor(() -> dialogWith(null, com.common.withdraw.R.id.verify_btn) != null);
        Dialog notice = dialogWith(null, com.common.withdraw.R.id.verify_btn);
        assertTrue(game.mViewModel.getWithdrawInfo().bind_zfb);
        assertEquals(2, game.mViewModel.getWithdrawInfo().prepay);
        assertEquals("big notice", ((TextView) notice.findViewById(com.common.withdraw.R.id.tv_msg)).getText().toString());
        // The click lets the remaining steps run. The page hears withdrawSuccess() only at the
        // end, after which the captcha and phone flags are both false.
        notice.findViewById(com.common.withdraw.R.id.verify_btn).performClick();
        waitFor(() -> page().equals("javascript:withdrawSuccess()"));
        assertFalse(game.mViewModel.getWithdrawInfo().is_verify_captcha || game.mViewModel.getWithdrawInfo().is_verify_phone);
    }

    @Test
    public void pageWithdrawalRunsEveryStepToTheSmallDialogAndTheRecords() throws Exception {
        openGame("u-gwd1");
        pageWithdraws("0.20");
        runsEachStep();
        // At 0.20 the small success dialog shows and the big one doesn't.
        assertNotNull(dialogWith(WithdrawSmallDialog.class, 0));
        assertNull(dialogWith(WithdrawSuccessBigDialog.class, 0));
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder texts = new StringBuilder();
        PreventAddictionGateTest.collect(dialogWith(WithdrawSmallDialog.class, 0).getWindow().getDecorView(), texts);
        // The assert's message is the collected text, so a failure shows which text still holds
        // qian; or yuan;.
        assertFalse(texts.toString(), texts.toString().contains("qian;") || texts.toString().contains("yuan;"));

        // go2WithdrawRecord starts an activity, so the records screen is built from the captured
        // intent.
        game.mViewModel.getJsInteraction().go2WithdrawRecord();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(game).getNextStartedActivity();
        AppCompatActivity records = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, started).setup().get();
        WithdrawalRecyclerView list = records.findViewById(R.id.recycler);
        // One record: the withdrawal this test made for this uid.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list at 720×1280 makes it bind rows, so getChildAt(0) has a
        // view to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // The first row's left text is the order's type, "tx".
        assertEquals("tx", ((TextView) list.getChildAt(0).findViewById(R.id.oneworld_left_yuanbaostr)).getText().toString());
    }

    @Test
    public void aBigPayoutShowsTheBigDialog() throws Exception {
        // A 0.2 threshold puts the 0.30 withdrawal above it, so the big success dialog shows. The
        // finally block sets 50 back because the server outlives this test.
        server.set("bigAmount", "0.2");
        try {
            openGame("u-gwd2");
            pageWithdraws("0.30");
            runsEachStep();
            assertNotNull(dialogWith(WithdrawSuccessBigDialog.class, 0));
            shadowOf(Looper.getMainLooper()).idle();
            TextView desc = dialogWith(WithdrawSuccessBigDialog.class, 0).findViewById(com.common.withdraw.R.id.bigDescTv);
            // The expected text goes through WordFilter.replaceWords too, so the check holds
            // whatever words the filter swaps.
            assertEquals(WordFilter.replaceWords("大额tx;已提交"), desc.getText().toString());
        } finally {
            server.set("bigAmount", "50");
        }
    }

    @Test
    public void theAlipayAuthCodeReachesTheServer() throws Exception {
        openGame("u-gwd3");
        game.mViewModel.launchPhoneAuth();
        // The server keeps the auth code it received for each uid; the test waits until one is
        // stored for this user.
        waitFor(() -> server.alipayAuthCode("u-gwd3") != null);
        assertEquals("standin-alipay-auth", server.alipayAuthCode("u-gwd3"));
    }

    @Test
    public void aRefusedAlipayBindInterruptsThePageAndTheNextWithdrawalGoesThrough() throws Exception {
        openGame("u-gwd4");
        // While this property is set, the Alipay bind is refused and the page hears
        // withdrawInterrupt(). It is cleared in finally so the retry below and later tests bind
        // normally.
        System.setProperty("standin.alipay.fail", "true");
        try {
            pageWithdraws("0.20");
            waitFor(() -> page().equals("javascript:withdrawInterrupt()"));
        } finally {
            System.clearProperty("standin.alipay.fail");
        }
        // The withdrawing flag is back to false after the interruption, which lets the second
        // order run every step.
        assertFalse(game.mViewModel.getWithdrawing());
        pageWithdraws("0.20");
        runsEachStep();
    }

    /** A rotated game screen leaves the event bus, so a continue event reaches only the new one. */
    @Test
    public void aRecreatedGameScreenLeavesTheEventBus() throws Exception {
        GameHostTest.requestConfig();
        controller = Robolectric.buildActivity(GMWebActivity.class).setup();
        GMWebActivity old = controller.get();
        // recreate destroys the old activity and builds a new one on the same controller, as on
        // rotation. game points at the new one so closeGame finishes it.
        controller.recreate();
        game = controller.get();
        assertFalse(EventBus.getDefault().isRegistered(old));
        assertTrue(EventBus.getDefault().isRegistered(game));
    }

    /** The withdrawal page the game opens shows its title filtered, and a withdrawal started there answers that page. */
    @Test
    public void aWithdrawalOnTheWithdrawalPageAnswersThatPage() throws Exception {
        openGame("u-gwd5");
        game.mViewModel.getJsInteraction().go2WithdrawWeb(server.baseUrl() + "tx");
        Intent[] next = {null};
        // The one-slot array lets the lambda keep the intent it read. Each poll consumes one
        // started intent, and intents without a component are passed over until the page's
        // activity appears.
        GameHostTest.await(() -> (next[0] = shadowOf(game).getNextStartedActivity()) != null && next[0].getComponent() != null);
        WebViewWithdrawActivity txPage = Robolectric.buildActivity(WebViewWithdrawActivity.class, next[0]).setup().get();
        assertEquals(WordFilter.replaceWords("全部tx;"), txPage.mDatabind.includeTitleBar.tvTitle.getText().toString());
        GameJsBridge js = (GameJsBridge) shadowOf(txPage.mDatabind.jlWebView).getJavascriptInterface("android");
        // This order asks for no captcha, phone check or big notice. Its answer is looked for on
        // txPage's web view, not the game's.
        js.startWithdraw("{\"withdraw_id\":\"8\",\"money\":\"0.20\",\"prepay\":1,\"pay_type\":2,\"bind_zfb\":false,\"type\":\"tx\"}");
        waitFor(() -> "javascript:withdrawSuccess()".equals(String.valueOf(shadowOf(txPage.mDatabind.jlWebView).getLastLoadedUrl())));
        assertNotNull(dialogWith(WithdrawSmallDialog.class, 0));
        // txPage has no controller kept, so finishing it is all the cleanup it gets.
        txPage.finish();
    }
}
