package unnamed

import android.webkit.WebView
import java.lang.ref.WeakReference

/** Reloads the game WebView after its WebGL context is lost. */
class WebglLossHandler private constructor() {
    internal var webView: WeakReference<WebView>? = null

    fun reload() {
        webView?.get()?.let { it.post { it.reload() } }
    }

    companion object {
        private val instance = WebglLossHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}
