/*
 * Tests the game host screens under Robolectric against a StandInRule server shared by the class.
 * Before each test the config is reloaded with toolSwitch 0 and the uid u-host is set. Activities
 * built through open are kept in opened and destroyed after each test, which then waits for
 * downloads. The page side is played by calling the GameJsBridge registered as window.android
 * directly. The page's answers are read back from the WebView shadow's last loaded URL, where they
 * appear as javascript:receiveData, receiveError or configResultData calls.
 */
package com.daltalin.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.daltalin.gm.activity.GMAboutUsWebActivity;
import com.daltalin.gm.activity.GMWebActivity;
import com.daltalin.gm.web.WebViewWithdrawActivity;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.app.AppViewModelInstanceKt;
import com.garrilix.common.model.AndroidAppViewModel;
import com.garrilix.common.model.AppConfigModel;
import com.garrilix.common.model.AppViewModel;
import com.garrilix.common.ui.BaseReplaceFragmentActivity;
import com.garrilix.common.webview.JsBridge;
import com.garrilix.common.webview.WebViewActivity;
import com.gm.home.activity.AppEnterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInRule;
import unnamed.ApiCallback;
import unnamed.PreferenceStore;
import unnamed.UserManager;

/** The game host: entry, GMWebActivity, the page's window.android bridge and the view model's server calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class)
public class GameHostTest {

    /**
     * A single server serves the whole class, so config changes made by one test, such as
     * toolSwitch 1, would carry over if config did not reset them.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();
    /**
     * Controllers to tear down after each test, in the order they were opened.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();


    @Before
    public void config() throws Exception {
        // Reset first and then reloaded, so every test starts from a loaded config with the switch
        // at 0.
        server.set("toolSwitch", "0");
        requestConfig();
        // Answers in the invokeAndroid table expect this uid to appear as "uid":"u-host".
        UserManager.getInstance().setUid("u-host");
    }

    @After
    public void close() throws InterruptedException {
        // Each opened activity is paused, stopped and destroyed, and then any downloads the
        // StandInRule started are awaited before the next test.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        StandInRule.awaitDownloads();
    }

    /**
     * The condition is checked before each idle, so a condition that is already true returns at
     * once. Otherwise the loop idles and sleeps 10 ms per pass and fails the assert on pass 1000,
     * about ten seconds in.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 1000);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Loads the config from the stand-in as the app does. */
    public static void requestConfig() throws InterruptedException {
        // An array holds the flag because the anonymous callback can only capture effectively
        // final locals. Either callback ends the wait, so a failed config load does not fail here.
        boolean[] done = {false};
        new AppConfigModel(new ApiCallback() {
            public void onSuccess(int code, String msg) { done[0] = true; }
            public void onFail(int code, String msg) { done[0] = true; }
        }).requestConfig();
        await(() -> done[0]);
    }

    private GMWebActivity open() throws InterruptedException {
        // setup runs create, start and resume, and the idle then runs the work the screen posted
        // to the main thread.
        ActivityController<GMWebActivity> c = Robolectric.buildActivity(GMWebActivity.class).setup();
        opened.add(c);
        shadowOf(Looper.getMainLooper()).idle();
        return c.get();
    }

    private static WebView web(GMWebActivity a) {
        return a.findViewById(R.id.jl_web_view);
    }

    private static String lastUrl(GMWebActivity a) {
        // The shadow records every loadUrl argument, so javascript: calls made to reach the page
        // also show up here as the last URL.
        return shadowOf(web(a)).getLastLoadedUrl();
    }

    private static GameJsBridge bridge(GMWebActivity a) {
        // Whatever the screen registered under the name android, cast to GameJsBridge.
        return (GameJsBridge) shadowOf(web(a)).getJavascriptInterface("android");
    }

    private static WebResourceRequest request(boolean mainFrame) {
        // A dynamic proxy that answers only isForMainFrame. Every other method returns null, which
        // would throw a NullPointerException for any primitive return type, so only that method
        // may be called.
        return (WebResourceRequest) Proxy.newProxyInstance(GameHostTest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (p, m, args) -> "isForMainFrame".equals(m.getName()) ? mainFrame : null);
    }

    /** The next activity the screen started, past the splash hand-off. */
    private static Intent started(GMWebActivity a) throws InterruptedException {
        Intent[] next = {null};
        // Consumes started intents until one names a component, which skips implicit ones such as
        // the splash action intent.
        await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void enterRoutesToTheGameOnceTheReviewStatusIsKnown() {
        // With the trial status still null, creating the entry screen must not start anything.
        AndroidAppViewModel.INSTANCE.getPassTrialLiveData().setValue(null); // no answer yet
        ActivityController<AppEnterActivity> c = Robolectric.buildActivity(AppEnterActivity.class).create();
        AppEnterActivity enter = c.get();
        assertNull(shadowOf(enter).getNextStartedActivity());
        AndroidAppViewModel.INSTANCE.getPassTrialLiveData().setValue(false);
        // Once the status is false, start routes to GMWebActivity and the entry screen finishes
        // itself.
        c.start();
        assertEquals(GMWebActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        assertTrue(enter.isFinishing());
    }

    @Test
    public void loadsTheGameUrlThenTheDownloadedZip() throws Exception {
        AppViewModelInstanceKt.getAppViewModel().getConfigLiveData().setValue(true); // as the splash does, so one download starts
        GMWebActivity a = open();
        // The first load uses the server's game URL, before any zip is available.
        assertEquals(server.baseUrl() + "game/game_h5/index.html", lastUrl(a));
        // The config's zip downloads and unpacks; the next start loads it.
        File index = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "game/game_h5/index.html");
        await(() -> ("file://" + index.getPath()).equals(PreferenceStore.getString("game_web_url", "")));
        assertTrue(index.exists());
        // The config is reloaded so the next screen picks up the local URL, which must be a file
        // URL ending in the same game path.
        requestConfig();
        String next = lastUrl(open());
        assertTrue(next, next.startsWith("file://") && next.endsWith("/game/game_h5/index.html"));
    }

    @Test
    public void toolSwitchOneClosesTheGame() throws Exception {
        GMWebActivity a = open();
        // The switch is changed only after the screen is open, and the config LiveData is then
        // fired as the splash would fire it.
        server.set("toolSwitch", "1");
        requestConfig();
        AppViewModelInstanceKt.getAppViewModel().getConfigLiveData().setValue(true);
        assertTrue(a.isFinishing());
    }

    @Test
    public void configGoesToThePageOnGameInitSuccess() throws Exception {
        GMWebActivity a = open();
        bridge(a).gameInitSuccess();
        shadowOf(Looper.getMainLooper()).idle();
        // The stored config JSON is passed into the page verbatim, quoted inside configResultData.
        String config = PreferenceStore.getString("config_data", "");
        assertTrue(config.contains("game_web_url"));
        assertEquals("javascript:configResultData('" + config + "')", lastUrl(a));
    }

    @Test
    public void backTwiceExits() throws Exception {
        GMWebActivity a = open();
        // The first back press only shows the exit toast; the second, with no other step in
        // between, finishes the screen.
        a.onBackPressed();
        assertEquals("再按一次，退出到桌面", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void pageGoBackStepsBackThroughItsHistoryThenCloses() throws Exception {
        AppViewModelInstanceKt.getAppViewModel().getFlag().setValue(new AppViewModel().getFlag().getValue()); // as in a new process
        GMWebActivity a = open();
        // Two pushed entries give the page one step of history to go back through.
        shadowOf(web(a)).pushEntryToHistory("http://g/index.html");
        shadowOf(web(a)).pushEntryToHistory("http://g/next.html");
        bridge(a).goBack();
        shadowOf(Looper.getMainLooper()).idle();
        // The first goBack steps the WebView back once and keeps the screen open; the second
        // closes it.
        assertEquals(1, shadowOf(web(a)).getGoBackInvocations());
        assertFalse(a.isFinishing());
        bridge(a).goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void titleBarPerUrlLoadErrorAndDownloads() throws Exception {
        GMWebActivity a = open();
        WebView w = web(a);
        WebViewClient client = shadowOf(w).getWebViewClient();
        client.onPageStarted(w, "http://g/index.html", null);
        // A URL without showTitle ties the web container to the parent's top and hides the title
        // bar.
        assertEquals(ConstraintSet.PARENT_ID, ((ConstraintLayout.LayoutParams) a.findViewById(R.id.web_container).getLayoutParams()).topToTop);
        assertEquals(View.GONE, a.findViewById(R.id.include_title_bar).getVisibility());
        client.onPageStarted(w, "http://g/index.html?showTitle=1", null);
        // showTitle=1 moves the container below the title bar and shows the bar.
        assertEquals(R.id.include_title_bar, ((ConstraintLayout.LayoutParams) a.findViewById(R.id.web_container).getLayoutParams()).topToBottom);
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_title_bar).getVisibility());
        WebResourceError failed = new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return "net::ERR_FAILED"; }
        };
        // a failed image or script leaves the page uncovered; the page itself failing covers it
        client.onReceivedError(w, request(false), failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.include_loading).getVisibility());
        client.onReceivedError(w, request(true), failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.include_loading).getVisibility());
        assertEquals("net::ERR_FAILED", ((TextView) a.findViewById(R.id.tv_error)).getText().toString());
        // A download from the page is handed to the system as ACTION_VIEW on the same URL.
        a.onDownloadStart("http://g/app.apk", "", "", "", 0);
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://g/app.apk", view.getDataString());
    }

    @Test
    public void splashIntentOnCreateAndNewIntent() throws Exception {
        ActivityController<GMWebActivity> c = Robolectric.buildActivity(GMWebActivity.class).setup();
        opened.add(c);
        // The splash action is the prefix com.gm.splash. plus the package name, and it is started
        // both on create and on each new intent.
        String action = "com.gm.splash." + c.get().getPackageName();
        assertEquals(action, shadowOf(c.get()).getNextStartedActivity().getAction());
        c.newIntent(new Intent());
        assertEquals(action, shadowOf(c.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void bridgePagesOpenTheirActivities() throws Exception {
        GMWebActivity a = open();
        GameJsBridge js = bridge(a);
        // Each row holds the bridge call, the activity it must start, and the Title extra it must
        // carry, with null where no title is passed.
        Object[][] table = {
                {(Runnable) () -> js.go2Kefu("http://k"), WebViewActivity.class, "客服反馈"},
                {(Runnable) () -> js.go2Privacy("http://p"), WebViewActivity.class, "隐私政策"},
                {(Runnable) () -> js.go2Protocol("http://u"), WebViewActivity.class, "用户协议"},
                {(Runnable) () -> js.go2CommonWeb("http://c", "t"), WebViewActivity.class, "t"},
                {(Runnable) () -> js.go2CommonWebNoTitle("http://n"), WebViewActivity.class, null},
                {(Runnable) () -> js.go2InteractionWeb("http://i"), GMAboutUsWebActivity.class, ""},
                {(Runnable) () -> js.go2WithdrawAllPage("http://a"), WebViewWithdrawActivity.class, "全部tx;"},
                {(Runnable) () -> js.go2WithdrawWeb("http://w"), WebViewWithdrawActivity.class, "全部tx;"},
                {(Runnable) js::go2WithdrawRecord, BaseReplaceFragmentActivity.class, null},
        };
        for (Object[] row : table) {
            ((Runnable) row[0]).run();

            // started skips implicit intents, so only the row's own explicit intent is compared.
            Intent next = started(a);
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            assertEquals(row[2], next.getStringExtra("Title"));
        }
    }

    @Test
    public void checkAppUpdateShowsTheUpdateDialog() throws Exception {
        // With version 2 on the server, the page-triggered check adds the UpdateDialog fragment to
        // the activity.
        server.set("updateVersion", "2");
        GMWebActivity a = open();
        bridge(a).checkAppUpdate(true);
        await(() -> a.getSupportFragmentManager().findFragmentByTag("UpdateDialog") != null);
    }

    @Test
    public void eachInvokeAndroidNameReachesTheServerAndItsAnswerThePage() throws Exception {
        GMWebActivity a = open();
        String id = "{\"id\":\"7\"}";
        // Each row is a name, its data, and a piece the answer must contain. Empty third entries
        // mean the answer must at least echo "name":"<name>".
        String[][] table = { // name, data, a piece of the answer
                {"zndnMy", "", "\"uid\":\"u-host\""}, {"zndnTx", "", "\"uid\":\"u-host\""},
                {"zndnAllTxIndex", "", "\"uid\":\"u-host\""}, {"zndnWallet", "", "\"uid\":\"u-host\""},
                {"zndnTxRule", "", "\"rule\""}, {"getQuestion", "", "\"question\""},
                {"answer", "{\"answer\":\"2\"}", "\"right\":true"},
                {"zndnCtx", id, "\"id\":\"7\""}, {"isRealRenwuRed", id, "\"id\":\"7\""},
                {"getLianDuiRed", id, "\"id\":\"7\""}, {"getAnswerReward", id, "\"id\":\"7\""},
                {"zndnLuckyVal", id, "\"id\":\"7\""}, {"getQianDaoRed", id, "\"id\":\"7\""},
                {"meirirewuRed", id, "\"id\":\"7\""},
                {"zjtcbufuhuo", "", ""}, {"fuhuoliandui", "", ""}, {"zjtanchuangjl", "", ""}, {"zndnJstx", "", ""},
                {"lianduiTanChuang", "", ""}, {"jingyanTanChuang", "", ""}, {"haveNuserRed", "", ""},
                {"jingyanTanChuangRed", "", ""}, {"meirirenwu", "", ""}, {"getShengjiJiaSuRed", "", ""},
                {"nuersRedRport", "", ""}, {"getnewUserRed", "", ""},
        };
        // Pins the table at 26 names, so a dropped or added row fails here.
        assertEquals(26, table.length);
        for (String[] row : table) {
            bridge(a).invokeAndroid(row[0], row[1]);
            // All names differ, so the previous row's URL can never match this row's prefix and
            // the wait cannot end early.
            String head = "javascript:receiveData('" + row[0] + "','";
            await(() -> lastUrl(a).startsWith(head));
            String answer = lastUrl(a);
            assertTrue(answer, answer.contains(row[2].isEmpty() ? "\"name\":\"" + row[0] + "\"" : row[2]));
            // Rows that send an id must also echo their own name, for example getQianDaoRed
            // answering with "id":"7" and "name":"getQianDaoRed".
            if (row[2].contains("\"id\"")) assertTrue(answer, answer.contains("\"name\":\"" + row[0] + "\""));
        }
        // The overload without data must also answer zndnMy with the user JSON.
        bridge(a).invokeAndroid("zndnMy");
        await(() -> lastUrl(a).startsWith("javascript:receiveData('zndnMy','{\"uid\""));
    }

    @Test
    public void serverErrorAndUnreachableServerReachThePage() throws Exception {
        GMWebActivity a = open();
        // An empty uid makes the server answer with its not-logged-in error, which reaches the
        // page as receiveError with code 11003.
        UserManager.getInstance().setUid("");
        bridge(a).invokeAndroid("meirirenwu", "");
        await(() -> "javascript:receiveError('meirirenwu','11003','未登录')".equals(lastUrl(a)));
        String url = System.getProperty("server.base.url");
        // Port 1 on loopback gives a connection failure, which reaches the page as code -1; the
        // old base URL is put back in finally.
        System.setProperty("server.base.url", "http://127.0.0.1:1/");
        try {
            bridge(a).invokeAndroid("zndnWallet", "");
            await(() -> lastUrl(a).startsWith("javascript:receiveError('zndnWallet','-1','"));
        } finally {
            System.setProperty("server.base.url", url);
        }
    }

    @Test
    public void aboutPageLoadsItsUrlAndItsBridgeOpensAccountDeletionOrCloses() throws Exception {
        Intent intent = new Intent().putExtra("Url", "http://127.0.0.1/about?showTitle=1").putExtra("Title", "关于");
        // The about screen loads the Url extra exactly as given, including its showTitle query.
        ActivityController<GMAboutUsWebActivity> c = Robolectric.buildActivity(GMAboutUsWebActivity.class, intent).setup();
        opened.add(c);
        GMAboutUsWebActivity about = c.get();
        WebView w = about.findViewById(R.id.jl_web_view);
        assertEquals("http://127.0.0.1/about?showTitle=1", shadowOf(w).getLastLoadedUrl());
        JsBridge js = (JsBridge) shadowOf(w).getJavascriptInterface("android");
        // jumpToDestroyAccount opens BaseReplaceFragmentActivity, and goBack then finishes the
        // about screen.
        js.jsCall("jumpToDestroyAccount");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        js.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(about.isFinishing());
    }

    @Test
    public void withdrawPageGetsTheGamesAnswers() throws Exception {
        Intent intent = new Intent().putExtra("Url", server.baseUrl() + "tx").putExtra("Title", "全部tx;");
        ActivityController<WebViewWithdrawActivity> c = Robolectric.buildActivity(WebViewWithdrawActivity.class, intent).setup();
        opened.add(c);
        WebView w = c.get().findViewById(R.id.jl_web_view);
        assertEquals(server.baseUrl() + "tx", shadowOf(w).getLastLoadedUrl());
        ((GameJsBridge) shadowOf(w).getJavascriptInterface("android")).invokeAndroid("zndnWallet", "");
        await(() -> String.valueOf(shadowOf(w).getLastLoadedUrl()).startsWith("javascript:receiveData('zndnWallet'"));
    }
}
