/*
 * Drives the app's first start under Robolectric against the StandInRule server, whose settings
 * (configCode, configCodeMsg, toolSwitch, is_show_real) choose the config answer each case sees.
 * Helpers start activities, pump the main looper until the next activity is started, and walk the
 * agreement dialog from refused to accepted. The tests then check which screen the splash opens,
 * the config error codes, dialog recreation and exits. App-wide state outlives each test:
 * AppConfigModel.config, the app view model, stored preferences and the class-wide server
 * settings. So freshConfig resets the config parts first, and some tests reset or restore more
 * themselves.
 */
package com.gm.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.daltalin.gm.activity.GMWebActivity;
import com.gallalor.app.App;
import com.garrilix.common.app.AppKT;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.model.AppConfigModel;
import com.garrilix.common.webview.WebViewActivity;
import com.gm.home.activity.AgreementActivity;
import com.gm.home.activity.HomeSplashActivity;
import com.gm.home.activity.ToolMainActivity;
import com.gm.home.dialog.UserAgreementDialog;
import com.home.activity.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import standin.StandInRule;
import unnamed.PreferenceStore;
import unnamed.UserManager;

/** The splash and the first run: agreement, config, and where the app goes next. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {

    /**
     * Class-wide: one server for every test here, so a setting one test makes stays for later
     * tests unless freshConfig or the test itself resets it.
     */
    @ClassRule
    public static final StandInRule server = new StandInRule();

    @Before
    public void freshConfig() {
        // A fresh bean drops any config an earlier test loaded, so isNewConfig reports only this
        // test's requests.
        AppConfigModel.config = new AppConfigBean();
        AppKT.getAppViewModel().getMainScreenLiveData().setValue(false);
        server.set("configCode", "200");
        server.set("configCodeMsg", "");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs queued and network work until the activity starts another one (or 10 s pass). */
    private static Intent awaitNext(Activity activity) throws InterruptedException {
        // Each round runs 20 ms of looper time, then sleeps 10 ms of real time so network threads
        // can answer; 1000 rounds give the 10 s limit.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // Peek, then get: get consumes the intent, so a later awaitNext on the same activity
            // does not return it again.
            if (next != null) return shadowOf(activity).getNextStartedActivity();
            // A finishing activity still gets its first 50 rounds to start a screen; after that
            // the wait ends early with null.
            if (activity.isFinishing() && i > 50) return null;
            Thread.sleep(10);
        }
        return null;
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** First run to the agreement, ticked and agreed: returns the splash the agreement hands back to. */
    static HomeSplashActivity agreeOnFirstRun() throws InterruptedException {
        HomeSplashActivity splash = start(HomeSplashActivity.class, null);
        Intent next = awaitNext(splash);
        // With the guide flag unset, the splash's first started screen must be the agreement.
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());
        AgreementActivity agreement = start(AgreementActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        DialogFragment dialog = (DialogFragment) agreement.getSupportFragmentManager().findFragmentByTag("UserAgreementDialog");
        View view = dialog.requireView();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) view.findViewById(R.id.titleTv2)).getText().toString().startsWith("感谢您的信任并使用"));
        assertTrue(((TextView) view.findViewById(R.id.contentTv)).getText().toString().contains("《隐私政策》"));

        // Tapping agree before ticking the box only toasts: the flag is not written and the dialog
        // stays added.
        view.findViewById(R.id.btn_agree).performClick();
        assertEquals("请先勾选同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertTrue(PreferenceStore.getBoolean("KEY_SHOW_GUIDE", true));
        assertTrue(dialog.isAdded());

        // The 《隐私政策》 link opens its page; back in the dialog, tick and agree.
        TextView content = view.findViewById(R.id.contentTv);
        Spanned text = (Spanned) content.getText();
        int link = text.toString().indexOf("《隐私政策》");
        // Takes the clickable span over the link's first character and fires it as a tap on the
        // content view would.
        text.getSpans(link, link + 1, ClickableSpan.class)[0].onClick(content);
        // Consumes the web page's intent so awaitNext below cannot mistake it for the hand-back to
        // the splash.
        assertEquals(WebViewActivity.class.getName(), shadowOf(agreement).getNextStartedActivity().getComponent().getClassName());
        ((CheckBox) view.findViewById(R.id.agreement_ck_btn)).setChecked(true);
        view.findViewById(R.id.btn_agree).performClick();
        // With default true, reading false proves the agree tap wrote the flag;
        // secondRunSkipsTheAgreement shows that a false flag skips the agreement.
        assertFalse(PreferenceStore.getBoolean("KEY_SHOW_GUIDE", true));
        next = awaitNext(agreement);
        assertEquals(HomeSplashActivity.class.getName(), next.getComponent().getClassName());
        return start(HomeSplashActivity.class, next);
    }

    @Test
    public void firstRunAgreesAndOpensTheToolShell() throws Exception {
        server.set("toolSwitch", "1");
        Intent next = awaitNext(agreeOnFirstRun());
        assertEquals(ToolMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void firstRunWithToolSwitchOffStaysInGameMode() throws Exception {
        server.set("toolSwitch", "0");
        HomeSplashActivity splash = agreeOnFirstRun();
        // With toolSwitch 0 the splash opens nothing, finishes, and marks the trial passed in the
        // app view model.
        assertNull(awaitNext(splash));
        assertTrue(splash.isFinishing());
        assertEquals(Boolean.TRUE, AppKT.getAppViewModel().getPassTrialLiveData().getValue());

        // A later start is a new process: a new Application, no config yet, the stored settings kept.
        AppConfigModel.config = new AppConfigBean();
        Application app = new App();
        // attachBaseContext is protected on ContextWrapper, so it is called by reflection with the
        // test application's base context before onCreate runs App's start-up again.
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, app, "attachBaseContext",
                ReflectionHelpers.ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        app.onCreate();
        ActivityController<GMWebActivity> gameController = Robolectric.buildActivity(GMWebActivity.class).setup();
        GMWebActivity game = gameController.get();
        // The game screen starts a splash itself; that splash, run from the intent, must open no
        // further screen while it fetches a new config.
        assertNull(awaitNext(start(HomeSplashActivity.class, shadowOf(game).getNextStartedActivity())));
        assertTrue(AppConfigModel.config.isNewConfig());
        // The web view's last URL must be the game page under the server's base URL.
        assertEquals(server.baseUrl() + "game/game_h5/index.html",
                shadowOf((WebView) game.findViewById(R.id.jl_web_view)).getLastLoadedUrl());
        gameController.pause().stop().destroy(); // leaves the app-wide config, which a later test sets
    }

    @Test
    public void agreementRecreatedShowsOneFilledDialogAndLetsTheOldScreenGo() throws Exception {
        Intent next = awaitNext(start(HomeSplashActivity.class, null));
        ActivityController<AgreementActivity> controller = Robolectric.buildActivity(AgreementActivity.class, next).setup();
        AgreementActivity old = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(EventBus.getDefault().isRegistered(old));
        List<UserAgreementDialog> dialogs = new ArrayList<>();
        // The restored dialog and any the new instance adds must come to exactly one, with its
        // views set up.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof UserAgreementDialog) dialogs.add((UserAgreementDialog) f);
        }
        assertEquals(1, dialogs.size());
        assertTrue(dialogs.get(0).isViewsInitialized());
    }

    @Test
    public void secondRunSkipsTheAgreement() throws Exception {
        // Writes directly the flag that the agree tap stores, putting the app in its
        // after-first-run state.
        PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
        server.set("toolSwitch", "1");
        Intent next = awaitNext(start(HomeSplashActivity.class, null));
        assertEquals(ToolMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, AppKT.getAppViewModel().getConfigLoadedLiveData().getValue());
    }

    @Test
    public void configErrorCodes() throws Exception {
        PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
        server.set("configCode", "11006");
        HomeSplashActivity splash = start(HomeSplashActivity.class, null);
        assertNull(awaitNext(splash));
        assertTrue(splash.isFinishing());

        AppConfigModel.config = new AppConfigBean();
        server.set("configCode", "11005");
        // Code 11005 with a message: that message is toasted and the splash finishes.
        server.set("configCodeMsg", "账号已注销");
        splash = start(HomeSplashActivity.class, null);
        assertNull(awaitNext(splash));
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());

        // 11003: signed out, then asked again without the old uid.
        AppConfigModel.config = new AppConfigBean();
        UserManager.getInstance().setUid("u_expired");
        server.set("configCode", "11003");
        awaitNext(start(HomeSplashActivity.class, null));
        assertTrue(AppConfigModel.config.isNewConfig());
        // The server's uid proves the expired one was cleared before the config was asked for
        // again.
        assertEquals("10001", UserManager.getInstance().getUid());

        // Any other code: three tries, then on to the main screen without a config.
        AppConfigModel.config = new AppConfigBean();
        server.set("configCode", "500");
        Intent next = awaitNext(start(HomeSplashActivity.class, null));
        assertEquals(ToolMainActivity.class.getName(), next.getComponent().getClassName());
        // The fresh bean set above was never filled, so the main screen opened without a config.
        assertFalse(AppConfigModel.config.isNewConfig());
    }

    /** System.exit under test: the guard throws this instead of ending the JVM. */
    private static final class ExitCalled extends SecurityException {
        ExitCalled(int status) {
            super("exit " + status);
        }
    }

    /** Runs the action with System.exit guarded; returns the exit status it (or a thread it started) asked for, or null. */
    @SuppressWarnings("removal")
    static Integer exitStatusOf(Callable<?> action) throws Exception {
        // An array lets the anonymous manager record the status; null means no exit was asked.
        Integer[] asked = {null};
        SecurityManager old = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // An empty checkPermission allows every other check, including restoring the old
            // manager in finally.
            @Override public void checkPermission(java.security.Permission perm) { }
            // Throwing from checkExit stops Runtime.exit before the JVM ends; the status is stored
            // first, so it is kept even if the code under test catches or wraps the throw.
            @Override public void checkExit(int status) { asked[0] = status; throw new ExitCalled(status); }
        });
        try {
            action.call();
        } catch (Exception e) {
            // Once an exit was asked, any exception is that exit unwinding and is swallowed;
            // otherwise it fails the test.
            if (asked[0] == null) throw e;
        } finally {
            System.setSecurityManager(old);
        }
        return asked[0];
    }

    @Test
    public void accountDeletedWithoutMessageExits() throws Exception {
        PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
        // Code 11005 with the empty message from freshConfig: the splash toasts its own text, then
        // exits with status 0.
        server.set("configCode", "11005");
        assertEquals(Integer.valueOf(0), exitStatusOf(() -> awaitNext(start(HomeSplashActivity.class, null))));
        assertEquals("您已成功注销账号，感谢您的使用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void realNameCancelThenConfirmExits() throws Exception {
        PreferenceStore.putBoolean("KEY_SHOW_GUIDE", false);
        server.set("is_show_real", "1");
        try {
            HomeSplashActivity splash = start(HomeSplashActivity.class, null);
            View close = null;
            // Up to 500 rounds of 20 ms looper time and 10 ms real sleep, until a shown dialog
            // holds the close icon.
            for (int i = 0; i < 500 && close == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Dialog d = ShadowDialog.getLatestDialog();
                close = d != null && d.isShowing() ? d.findViewById(R.id.close_iv) : null;
                Thread.sleep(10);
            }
            close.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            View exit = ShadowDialog.getLatestDialog().findViewById(R.id.ensure_close_tv);
            assertEquals(Integer.valueOf(0), exitStatusOf(exit::performClick));
            assertTrue(splash.isFinishing());
        } finally {
            // Reset in finally, since on the class-wide server it would put the real-name dialog
            // in front of every later test.
            server.set("is_show_real", "0");
        }
    }
}
