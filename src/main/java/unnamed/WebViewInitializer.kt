package unnamed

import com.garrilix.common.webview.JLWebView
import java.lang.ref.WeakReference

/** Settings of the game WebView; it becomes the page WebglLossHandler reloads. */
object WebViewInitializer {
    @JvmStatic
    fun init(webView: JLWebView) {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        WebglLossHandler.getInstance().webView = WeakReference(webView)
    }
}
