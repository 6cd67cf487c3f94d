/*
 * Shows a web page inside an activity. readIntentExtras takes the URL, title and header flags from
 * the launching Intent. initWebView then builds a JLWebView, registers a JsBridge as "android" and
 * loads the URL. Back presses walk the web history until the page is back at the launch URL.
 * JavaScript commands can open settings screens or a new copy of this activity, and downloads go
 * to an external browser. Page progress drives the progress bar, and pause, resume and destroy are
 * passed on to the web view.
 */
package com.gallalor.tool.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.utils.SettingUtil
import com.gallalor.library.tool.R
import com.gyf.immersionbar.*
import com.garrilix.common.app.AppContext
import com.garrilix.common.webview.JLWebView
import com.garrilix.common.webview.JsBridge
import com.garrilix.common.base.base.BaseNoDbActivity
import com.garrilix.common.ui.BaseReplaceFragmentActivity

import java.net.URLDecoder

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import unnamed.LogUtil
import unnamed.UiTask
import unnamed.UiThread
import unnamed.WebViewListener

/**
 * Acts as its own WebViewListener and DownloadListener, so the web view's callbacks land in the
 * overrides below.
 */
class ToolWebViewActivity : BaseNoDbActivity<BaseViewModel>(), WebViewListener,
    DownloadListener {
    private var title: String? = ""
    private var taskType: String? = ""
    /**
     * Launch URL after &amp; is turned into &; handleBackPress compares the current page against
     * it.
     */
    private var url: String = ""
    private var webView: JLWebView? = null
    private var webViewLayout: RelativeLayout? = null
    private val tag = "DT-WebViewActivity"
    private var progressBar: ProgressBar? = null
    private var titleView: TextView? = null
    private var headerLayout: RelativeLayout? = null
    /**
     * True shows the header with the main status bar style, false hides it with the header style.
     */
    private var isShow = false
    private var isShowClose = false
    private var position = 0


    /**
     * Status bar styling used when the header is shown; init() applies the settings collected on
     * the builder, so it comes last.
     */
    private fun applyMainStatusBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barColor(R.color.mainToolColor)
        immersionBar.autoDarkModeEnable(true)
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarColor("#ffffff")
        immersionBar.navigationBarColor("#ffffff")
        immersionBar.statusBarDarkFont(false, 0.2f)
        immersionBar.init()
    }

    /**
     * Goes back one page only when history exists and the decoded current URL differs from the
     * launch URL. For example, launched at a/list and now at a/detail it goes back, while back at
     * a/list or with no history it closes the activity.
     */
    private fun handleBackPress() {
        val webView = webView
        if (webView != null && webView.canGoBack()) {
            val primaryUrl = url
            Log.e(tag, "primary-url:$primaryUrl")
            // Decoding lets a percent-encoded current URL such as a%20b match a launch URL written
            // as a b.
            val curLoadUrl = URLDecoder.decode(webView.url)
            Log.e(tag, "curLoadUrl:$curLoadUrl")
            if (this.webView != null && !TextUtils.isEmpty(curLoadUrl) && !TextUtils.isEmpty(
                    primaryUrl
                ) && primaryUrl != curLoadUrl
            )
                webView.goBack()
            else
                finish()
        } else finish()
        return
    }

    /**
     * Used by the JavaScript back handler: steps back without the launch-URL check and returns
     * false when there is no history, so the caller finishes.
     */
    private fun handleWebBack(): Boolean {
        val hitTestResult = webView!!.hitTestResult
        Log.e("devuser", "hitTestResult:$hitTestResult")
        if (webView != null && webView!!.canGoBack()) {
            webView!!.goBack()
            return true
        }
        return false
    }

    /**
     * Hands the URL to an app that handles ACTION_VIEW in the browsable category, normally a
     * browser.
     */
    private fun openInBrowser(downloadUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(downloadUrl)
        startActivity(intent)

    }

    /**
     * If the Url extra is missing, the !! throws and the catch swallows it. url then stays empty,
     * and isShow and isShowClose keep their false field defaults.
     */
    private fun readIntentExtras() {
        try {
            val intent = intent

            if (intent != null) {
                title = intent.getStringExtra("Title")
                taskType = intent.getStringExtra("Task")
                intent.getIntExtra("ViewTime", 0)
                intent.getBooleanExtra("HasGot", false)
                // Escaped &amp; in links is turned back into plain & so query parameters separate
                // correctly.
                url = intent.getStringExtra("Url")!!.replace("&amp;", "&")
                isShow = intent.getBooleanExtra("isShow", true)
                isShowClose = intent.getBooleanExtra("isShowClose", true)
                position = intent.getIntExtra("position", 0)
                LogUtil.log(
                    tag,
                    "接收首页的 Title  = " + title + " mPosition = " + position + " mType = " + taskType
                )
                LogUtil.log(tag, "接收首页的 Url  = $url")
                // URLs containing youhui.launcher. hide the header even when the intent asked to
                // show it.
                if (!TextUtils.isEmpty(url) && url.contains("youhui.launcher.")) {
                    isShow = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Needs readIntentExtras to have run first, since isShow, title and url decide the header,
     * status bar and first load.
     */
    private fun initWebView() {
        webViewLayout = findViewById(R.id.fl_web_view_layout)
        headerLayout = findViewById(R.id.header_lay)
        if (isShow){
            applyMainStatusBar()
            headerLayout?.visibility = View.VISIBLE
        }else {
            applyHeaderStatusBar()
            headerLayout?.visibility = View.GONE
        }
        progressBar = findViewById(R.id.id_progress)
        titleView = findViewById(R.id.title)
        webView = JLWebView(this, this)
        if (!TextUtils.isEmpty(title)) {
            titleView?.text = title
        }
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        webView!!.layoutParams = layoutParams
        val jsBridge = JsBridge(this)
        // The bridge's back request is posted to the UI thread; with no web history left, the
        // activity closes.
        jsBridge.setBackHandler {
            UiThread.post(object : UiTask() {
                override fun run() {
                    if (!handleWebBack()) {
                        this@ToolWebViewActivity.finish()
                    }
                }
            })
        }
        // Handles string commands from page JavaScript on the UI thread. recallAuth opens the user
        // agreement through SettingUtil, and jumpToDestroyAccount opens a ToolLogOutFragment
        // screen. Any other non-empty string is loaded as a URL in a new copy of this activity.
        jsBridge.setJsCallHandler {
            runOnUiThread {
                if (it == "recallAuth") {
                    SettingUtil.toUserAgreement(this@ToolWebViewActivity)
                } else if (it == "jumpToDestroyAccount") {
                    BaseReplaceFragmentActivity.start(
                        ToolLogOutFragment(),
                        this@ToolWebViewActivity
                    )
                } else {
                    if (!TextUtils.isEmpty(it)) {
                        val intent =
                            Intent(this@ToolWebViewActivity, ToolWebViewActivity::class.java)
                        val bundle = Bundle()
                        // The new copy gets only Url and isShowClose=false, so its isShow defaults
                        // to true and no title is set.
                        bundle.putString("Url", it)
                        bundle.putBoolean("isShowClose", false)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        // Zero animations make the new page appear without a transition.
                        overridePendingTransition(0, 0)
                    }
                }
            }
        }

        webView?.addJavascriptInterface(jsBridge, "android")
        webView?.setWebLoadingListener(this)
        webView?.setDownloadListener(this)
        // The bridge and listeners are attached first, so the first page already sees window.android.
        webView!!.loadUrl(url)
        LogUtil.log(tag, "loadUrl = $url")
        // Clearing the container first leaves this web view as its only child.
        webViewLayout?.removeAllViews()
        webViewLayout?.addView(webView)

    }


    /**
     * readIntentExtras must run before initWebView. The back button is always visible, and the
     * close button follows isShowClose.
     */
    override fun initView(savedInstanceState: Bundle?) {
        readIntentExtras()
        initWebView()
        val backView = findViewById<ImageView>(R.id.btn_back)!!
        val closeIv = findViewById<ImageView>(R.id.closeIv)!!
        backView.visibility = View.VISIBLE
        if (isShowClose) {
            closeIv.visibility = View.VISIBLE
        } else {
            closeIv.visibility = View.GONE
        }
        // The header back button uses the same launch-URL logic as the system back key.
        backView.setOnClickListener { v: View? -> this.handleBackPress() }
        closeIv.setOnClickListener { v: View? ->
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_duanju_web
    }


    /**
     * Passes the chooser result to the web view as a single Uri when it returned OK with a
     * dataString. Otherwise, for example on cancel, null is passed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (this.webView != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK && data != null) {
                data.dataString?.let {
                    results = arrayOf(Uri.parse(it))
                }
            }
            webView!!.onFileChosen(results)
        }
    }

    override fun onBackPressed() {
        handleBackPress()
    }


    override fun onDestroy() {
        if (webView != null) {
            // The web view is destroyed before it is removed from its container, and the field is
            // cleared so later callbacks skip it.
            webView!!.destroy()
            webViewLayout!!.removeView(webView)
            webView = null
        }

        super.onDestroy()
        // Pairs with onResume setting it true; it is reset here on destroy, not on pause.
        AppContext.appState.isAppVisible = false
    }

    /**
     * Every download is handed to an external browser; user agent, content disposition, MIME type
     * and length are ignored.
     */
    override fun onDownloadStart(
        url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long
    ) {
        LogUtil.log("X5WebView", "onDownloadStart url = $url")
            // 跳转至系统默认浏览器进行下载
            if (!TextUtils.isEmpty(url)) {
                openInBrowser(url)
            }

    }

    override fun onLoadResource(view: WebView, url: String) {
        if (titleView != null && TextUtils.isEmpty(this.title)) {
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {

    }

    override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
        if(progressBar != null){
            // Shown on each page start and hidden again by onProgressChanged at 100.
            progressBar!!.visibility = View.VISIBLE
        }

    }

    override fun onPause() {
        super.onPause()
        if (webView != null) {
            // Pauses the web view together with the activity.
            webView!!.onPause()
        }

    }

    override fun onProgressChanged(webView: WebView, percent: Int) {
        if (progressBar == null) return
        // Values below 100 move the bar, for example 40 shows 40 percent, and 100 hides it until
        // the next page starts.
        if (percent < 100) {
            progressBar!!.progress = percent
        } else {
            progressBar!!.visibility = View.GONE

        }
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
    }

    override fun onReceivedHttpError(
        view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse
    ) {
    }

    override fun onResume() {
        super.onResume()
        if (webView != null) {
            // Resumes the web view and marks the app visible each time the activity returns to the
            // foreground.
            webView!!.onResume()
        }

        AppContext.appState.isAppVisible = true
    }

    //自定义状态栏样式
    fun applyHeaderStatusBar() {
        // Used when the header is hidden: white bars with dark status bar icons, unlike the light
        // icons set in applyMainStatusBar.
        val immersionBar = ImmersionBar.with(this)
        immersionBar.barColor("#ffffff")
        immersionBar.fitsSystemWindows(true)
        immersionBar.statusBarColor("#ffffff")
        immersionBar.navigationBarColor("#ffffff")
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }
}
