/*
 * Exercises the JsBridge that the tool H5 page sees as window.android, from two hosts. One is
 * ToolMainFragment inside a bare AppCompatActivity. The other is ToolWebViewActivity, started with
 * Url and Title extras. Each host helper stores the activity in host and the WebView's shadow in
 * web, then returns the bridge. The shared scenario methods send commands through it, let the
 * looper run and read the next activity started from host. Each scenario runs once for each host.
 */
package com.gallalor.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.gallalor.library.tool.R;
import com.gallalor.tool.ui.activity.ToolWebViewActivity;
import com.gallalor.tool.ui.fragment.ToolMainFragment;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.ui.BaseReplaceFragmentActivity;
import com.garrilix.common.webview.JsBridge;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The tool H5 page's window.android, as the page calls it, from ToolMainFragment and from ToolWebViewActivity. */
@RunWith(RobolectricTestRunner.class)
public class ToolH5BridgeTest {
    private Activity host;
    private ShadowWebView web;

    @Before
    public void setUp() {
        // Sets the application context for each test, before either host is built.
        AppContext.setContext(RuntimeEnvironment.getApplication());
    }

    /**
     * One second of main-looper time lets posted bridge work and delayed UI steps run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private JsBridge fromFragment() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ToolMainFragment fragment = new ToolMainFragment();
        ((AppCompatActivity) host).getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        idle();
        // The shadow exposes the last loaded URL, the registered JavaScript interfaces and the
        // back-history state that the tests set.
        web = shadowOf((WebView) fragment.requireView().findViewById(R.id.jl_web_view));
        assertEquals("file:///android_asset/h5/index.html", web.getLastLoadedUrl());
        return (JsBridge) web.getJavascriptInterface("android");
    }

    private JsBridge fromWebActivity() {
        // The Url extra carries an HTML-escaped ampersand. The assertion below shows the activity
        // unescapes it, so a=1&amp;b=2 loads as a=1&b=2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolWebViewActivity.class)
                .putExtra("Url", "file:///android_asset/h5/index.html?a=1&amp;b=2").putExtra("Title", "工具");
        host = Robolectric.buildActivity(ToolWebViewActivity.class, intent).setup().get();
        // The WebView is reached as child 0 of fl_web_view_layout.
        web = shadowOf((WebView) ((ViewGroup) host.findViewById(R.id.fl_web_view_layout)).getChildAt(0));
        assertEquals("file:///android_asset/h5/index.html?a=1&b=2", web.getLastLoadedUrl());
        return (JsBridge) web.getJavascriptInterface("android");
    }

    /**
     * Sends one command string through jsCall and runs the looper. Returns the activity started
     * from host, or null when the command started none.
     */
    private Intent call(JsBridge bridge, String command) {
        bridge.jsCall(command);
        idle();
        return shadowOf(host).getNextStartedActivity();
    }

    private void recallAuthShowsTheAgreementAgain(JsBridge bridge) {
        // recallAuth starts no activity directly. It shows a dialog, and the dialog's confirm
        // button opens the system's app details settings.
        assertNull(call(bridge, "recallAuth"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvConfirm).performClick();
        idle();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(host).getNextStartedActivity().getAction());
    }

    private void destroyAccountOpensDeletion(JsBridge bridge) {
        Intent next = call(bridge, "jumpToDestroyAccount");
        // The deletion page is a BaseReplaceFragmentActivity. Building it from the captured intent
        // shows which fragment the intent asks it to host.
        assertEquals(BaseReplaceFragmentActivity.class.getName(), next.getComponent().getClassName());
        BaseReplaceFragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, next).setup().get();
        idle();
        assertEquals("ToolLogOutFragment", page.getSupportFragmentManager()
                .findFragmentById(com.example.library_mvvm.R.id.content).getClass().getSimpleName());
    }

    private void urlOpensToolWebViewAndEmptyDoesNothing(JsBridge bridge) {
        // Any other non-empty command is treated as a URL and opened in ToolWebViewActivity with
        // isShowClose false. The default of true in getBooleanExtra makes the check fail if the
        // extra is missing.
        Intent next = call(bridge, "https://example.org/page");
        assertEquals(ToolWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.org/page", next.getStringExtra("Url"));
        assertFalse(next.getBooleanExtra("isShowClose", true));
        // An empty or a null command starts nothing.
        assertNull(call(bridge, ""));
        assertNull(call(bridge, null));
    }

    @Test
    public void fragmentRecallAuth() {
        recallAuthShowsTheAgreementAgain(fromFragment());
    }

    @Test
    public void fragmentDestroyAccount() {
        destroyAccountOpensDeletion(fromFragment());
    }

    @Test
    public void fragmentUrlAndEmpty() {
        urlOpensToolWebViewAndEmptyDoesNothing(fromFragment());
    }

    @Test
    public void webActivityRecallAuth() {
        recallAuthShowsTheAgreementAgain(fromWebActivity());
    }

    @Test
    public void webActivityDestroyAccount() {
        destroyAccountOpensDeletion(fromWebActivity());
    }

    @Test
    public void webActivityUrlAndEmpty() {
        urlOpensToolWebViewAndEmptyDoesNothing(fromWebActivity());
    }

    /** A WebView that records which window.android the page had when its load began. */
    @Implements(WebView.class)
    public static class BridgeAtLoadShadow extends ShadowWebView {
        static Object bridgeAtLoad;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Read before the real load, so the stored value shows whether the interface was
            // registered before loadUrl was called.
            bridgeAtLoad = getJavascriptInterface("android");
            super.loadUrl(url);
        }
    }

    @Test
    @Config(shadows = BridgeAtLoadShadow.class)
    public void webActivityFirstPageSeesTheBridge() {
        // The same instance means the bridge was added before the first page began loading, so
        // that page's script has window.android from the start.
        assertSame(fromWebActivity(), BridgeAtLoadShadow.bridgeAtLoad);
    }

    @Test
    public void webActivityBackGoesBackThenCloses() {
        JsBridge bridge = fromWebActivity();
        // With history available, goBack navigates back once and the activity stays open. Without
        // history, goBack finishes the activity.
        web.setCanGoBack(true);
        bridge.goBack();
        idle();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(host.isFinishing());
        web.setCanGoBack(false);
        bridge.goBack();
        idle();
        assertTrue(host.isFinishing());
    }
}
