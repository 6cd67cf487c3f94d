/*
 * Opens WebViewActivity with Url and Title extras and takes the JsBridge it registers as
 * window.android from the WebView's shadow. It checks goBack against whatever history state the
 * shadow is told to report. The looper is never idled here, so goBack is expected to act at once.
 */
package com.garrilix.common.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrilix.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The in-app browser: the page's back goes back in history, else closes the page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void pageBackGoesBackThenCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("Url", "file:///android_asset/h5/index.html").putExtra("Title", "t");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf((JLWebView) activity.findViewById(R.id.web_view));
        assertEquals("file:///android_asset/h5/index.html", web.getLastLoadedUrl());
        JsBridge bridge = (JsBridge) web.getJavascriptInterface("android");
        // With canGoBack true, goBack runs one WebView goBack and the activity stays open.
        web.setCanGoBack(true);
        bridge.goBack();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With canGoBack false, goBack finishes the activity instead.
        web.setCanGoBack(false);
        bridge.goBack();
        assertTrue(activity.isFinishing());
    }
}
