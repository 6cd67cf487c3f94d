/*
 * Hosts a JLWebView that loads the url from the launching intent, with an optional title bar and
 * close button. onCreate registers a JsBridge under the name "android". A page call to goBack then
 * reaches onBackPressed on the UI thread, which steps back through the page history before
 * closing. A file chooser's result returns through onActivityResult to the web view.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garrilix.common.R

/**
 * In-app browser. Extras: Url, Title (no title bar without one), Task, isShowClose. Back goes back
 * in the page's history, else closes; downloads go to the browser.
 */
class WebViewActivity : AppCompatActivity() {

    private lateinit var webView: JLWebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_activity_web_view)
        val title = intent.getStringExtra("Title")
        findViewById<TextView>(R.id.web_title)!!.text = title
        // A null or empty Title extra hides the title bar.
        findViewById<View>(R.id.web_title_bar)!!.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        findViewById<View>(R.id.web_back)!!.setOnClickListener { onBackPressed() }
        val close = findViewById<View>(R.id.web_close)!!
        // The close button is shown unless the extra is explicitly false; a missing extra counts
        // as true.
        close.visibility = if (intent.getBooleanExtra("isShowClose", true)) View.VISIBLE else View.GONE
        close.setOnClickListener { finish() }
        webView = findViewById(R.id.web_view)!!
        webView.activity = this
        // Each download url is handed to an external app through ACTION_VIEW rather than saved
        // here.
        webView.setDownloadListener { url, _, _, _, _ -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        val bridge = JsBridge(this)
        // Bridge calls arrive off the main thread, so the back request is posted to the UI thread
        // before it touches the web view.
        bridge.setBackHandler { runOnUiThread { onBackPressed() } }
        webView.addJavascriptInterface(bridge, "android")
        // Escaped ampersands are restored, so a?x=1&amp;y=2 loads as a?x=1&y=2. A missing Url
        // extra loads an empty string.
        webView.loadUrl(intent.getStringExtra("Url")?.replace("&amp;", "&") ?: "")
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.dataString
        // Only an OK result that carries a data string passes a one-element array. A cancel or a
        // missing data string passes null.
        webView.onFileChosen(if (resultCode == Activity.RESULT_OK && uri != null) arrayOf(Uri.parse(uri)) else null)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context, url: String?, title: String?, isShowClose: Boolean) {
            val intent = Intent(context, WebViewActivity::class.java)
            // A null url or title is stored as a null extra, so onCreate reads null for it and the
            // title bar hides.
            intent.putExtra("Url", url)
            intent.putExtra("Title", title)
            intent.putExtra("isShowClose", isShowClose)
            context.startActivity(intent)
        }

        fun launch(activity: Activity, url: String, title: String, isShowClose: Boolean) =
            start(activity, url, title, isShowClose)

        fun launchNoTitle(activity: Activity, url: String) = start(activity, url, null, true)
    }
}
