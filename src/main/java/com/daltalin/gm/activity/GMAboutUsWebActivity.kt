/*
 * Shows a web page in an in-app WebView under a title bar that switches between a standard layout,
 * with the content below the bar, and a full-screen layout where the bar is hidden. Callers start
 * it through launch, which puts the URL, title and close flag into intent extras; initView reads
 * them, wires the WebView and starts loading. Each page start recomputes titleBarAlpha from the
 * URL and re-applies the layout, so that flag is state shared by the loading listener, onCreate
 * and updateTitleBarLayout. Messages from page scripts arrive through a JS bridge and are handled
 * on the UI thread, and every back request ends in the overridden finish.
 */
package com.daltalin.gm.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrilix.common.app.appViewModel
import com.garrilix.common.base.base.BaseDbActivity
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.garrilix.common.helper.TextFormatHelper
import com.garrilix.common.helper.TitleBarHelper
import com.garrilix.common.network.JsBridge as Reloadable
import com.garrilix.common.ui.BaseReplaceFragmentActivity
import com.garrilix.common.webview.JsBridge
import com.daltalin.gm.R
import com.daltalin.gm.databinding.ActivityWebGmBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.PreferenceStore
import unnamed.StatusBarHelper
import unnamed.UiTask
import unnamed.UiThread
import unnamed.UmengEventTracker
import unnamed.WebViewListener
import unnamed.WindowHelper
import unnamed.dp
import unnamed.setViewHeight

class GMAboutUsWebActivity : BaseDbActivity<BaseViewModel, ActivityWebGmBinding>(), Reloadable,
    DownloadListener {

    companion object {
        /**
         * Does nothing when context is null. The extra keys written here are the ones parseIntent
         * reads back.
         */
        fun launch(context: Context?, url: String?, title: String?, showClose: Boolean) {
            if (context == null) {
                return
            }
            val intent = Intent(context, GMAboutUsWebActivity::class.java)
            intent.putExtra("Url", url)
            intent.putExtra("Title", title)
            intent.putExtra("isShowClose", showClose)
            context.startActivity(intent)
        }

        /**
         * Moves the message onto the UI thread before handling it, because handling it replaces
         * fragments.
         */
        private fun dispatchJsMessage(activity: GMAboutUsWebActivity, s: String) {
            activity.runOnUiThread { GMAboutUsWebActivity.handleJsMessage(s, activity) }
        }

        /**
         * Only the exact string "jumpToDestroyAccount" triggers an action, which is showing
         * ToolLogOutFragment. Any other message is ignored, including the empty string that stands
         * in for a null message.
         */
        private fun handleJsMessage(s: String, activity: GMAboutUsWebActivity) {
            if (s == "jumpToDestroyAccount") {
                BaseReplaceFragmentActivity.replaceFragment(ToolLogOutFragment(), activity)
            }
        }
    }

    /**
     * Set from the "Url" extra in parseIntent. If that extra is missing it becomes null, and
     * loadUrl then loads nothing.
     */
    private var url: String? = ""
    private var title: String? = ""

    /** Alpha titlebar mode: content starts at the top of the parent and the title bar is hidden */
    var titleBarAlpha: Boolean = false

    private fun setupDataBinding() {
        mDatabind.activity = this
    }

    /**
     * Reads the launch extras. HTML-escaped ampersands in the URL are turned back into plain ones,
     * so "a?x=1&amp;y=2" becomes "a?x=1&y=2". Any exception is printed and swallowed, leaving the
     * fields as they were.
     */
    private fun parseIntent() {
        try {
            val intent = intent
            if (intent != null) {
                title = intent.getStringExtra("Title")
                val rawUrl = intent.getStringExtra("Url")
                url = rawUrl?.replace("&amp;", "&")
                intent.getBooleanExtra("isShowClose", true)
                UmengEventTracker.getInstance().onEvent(this, "count_into_webview")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 按 titleBarAlpha 切换标题栏与内容区域的布局 */
    private fun updateTitleBarLayout() {
        if (titleBarAlpha) {
            StatusBarHelper.setStatusBarLightMode(this)
            mDatabind.includeTitleBar.root.gone()
            // The back icon depends on the stored "KEY_TO_MAIN_ACTIVITY" value. It defaults to 1
            // when the value is absent, so an unset preference selects the white icon.
            mDatabind.includeTitleBar.tbTitleBar.setNavigationIcon(
                if (PreferenceStore.getInt("KEY_TO_MAIN_ACTIVITY", 1) == 1) R.mipmap.icon_common_back_white else R.mipmap.icon_flow_back
            )

            // Pinning the container to the parent top and clearing its topToBottom anchor lets the
            // web content run under the hidden title bar.
            val params = mDatabind.webContainer.layoutParams as ConstraintLayout.LayoutParams

            // Modify the top constraint: set the top of the content to the top of the parent
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            params.topToBottom = ConstraintLayout.LayoutParams.UNSET

            // Apply the updated layout parameters to the ConstraintLayout
            mDatabind.webContainer.layoutParams = params

            val rl = mDatabind.includeTitleBar.tbTitleBar
            val layoutParams = rl.layoutParams
            // The toolbar is 37dp in full-screen mode and 48dp in standard mode.
            layoutParams.height = 37.dp
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = layoutParams

        } else {
            StatusBarHelper.setStatusBarLightMode(this)
            mDatabind.includeTitleBar.root.visible()

            // Standard mode reverses the constraints. The container is placed below
            // include_title_bar, and its parent-top anchor is unset.
            val params = mDatabind.webContainer.layoutParams as ConstraintLayout.LayoutParams

            // Modify the top constraint: set the top of the ConstraintLayout to the bottom of the TitleBar
            params.topToTop = ConstraintLayout.LayoutParams.UNSET
            params.topToBottom = R.id.include_title_bar

            // Apply the updated layout parameters to the ConstraintLayout
            mDatabind.webContainer.layoutParams = params

            val rl = mDatabind.includeTitleBar.tbTitleBar
            val layoutParams = rl.layoutParams
            layoutParams.height = 48.dp
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = layoutParams

        }
    }

    private fun loadUrl() {
        // Does nothing if url is null.
        url?.let { mDatabind.jlWebView.loadUrl(it) }
    }

    /**
     * 使用浏览器打开下载链接。
     */
    private fun openInBrowser(url: String) {
        // Hands the URL to an external app that can browse it. startActivity throws
        // ActivityNotFoundException if no installed app accepts the intent.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * 所有 WebView 核心初始化集中在此处。
     */
    private fun initWebView() {
        val jlWebView = mDatabind.jlWebView
        jlWebView.activity = this  // 将 Activity 注入 WebView
        jlWebView.setDownloadListener(this)

        // A null script message becomes "", which handleJsMessage ignores. The back handler posts
        // finish to the UI thread, so a back request from a script also goes through the
        // overridden finish and may only step back in history.
        val jsBridge = JsBridge(this).apply {
            setJsCallHandler { s -> dispatchJsMessage(this@GMAboutUsWebActivity, s ?: "") }
            setBackHandler {
                UiThread.post(object : UiTask() {
                    override fun run() {
                        finish()
                    }
                })
            }
        }
        // Registered under the name "android", so page scripts reach the bridge as window.android.
        jlWebView.addJavascriptInterface(jsBridge, "android")
        jlWebView.setWebLoadingListener(object : WebViewListener {
            override fun onPageStarted(webView: WebView, url: String?, favicon: Bitmap?) {
                // URL 不包含 showTitle=1 时使用透明标题栏模式
                titleBarAlpha = url != null && !url.contains("showTitle=1")
                mDatabind.hasAlpha = titleBarAlpha
                updateTitleBarLayout()
                // Clears the error text left by a previous page and shows the WebView's current
                // title, formatted.
                mDatabind.setErrorText("")
                mDatabind.includeTitleBar.tvTitle.text = webView.title?.let {
                    TextFormatHelper.formatTitle(
                        it
                    )
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // 页面加载完成后显示 WebView
                mDatabind.jlWebView.visible()
                val encodedTitle = view?.title
                val decodedTitle = if (encodedTitle != null) TextFormatHelper.formatTitle(encodedTitle) else null
                mDatabind.includeTitleBar.tvTitle.text = decodedTitle
            }

            override fun onLoadResource(view: WebView?, url: String?) {
            }

            // The progress bar is shown while progress is below 100 and hidden once it reaches
            // 100.
            override fun onProgressChanged(webView: WebView, newProgress: Int) {
                val pb = mDatabind.progressBar
                pb.progress = newProgress
                pb.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // When error or its description is null, toString yields the text "null", and that
                // text is shown.
                mDatabind.setErrorText(error?.description.toString())
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
            }
        })

    }

    /**
     * 重写 finish()：若 WebView 可返回且 flag 为 false，返回上一页
     */
    override fun finish() {
        // While the page has history and appViewModel.flag is exactly false, finish goes back one
        // page instead of closing. A null flag closes the activity, because null == false is
        // false.
        if (mDatabind.jlWebView.canGoBack() && appViewModel.flag.value == false) {
            mDatabind.jlWebView.goBack()
        } else {
            super.finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // parseIntent runs first so that the "web_title" extra below can override the title, but
        // only when that extra is present.
        parseIntent()
        // 背景设为白色
        mDatabind.includeLoading.root.setBackgroundColor(Color.WHITE)

        TitleBarHelper.setup(this, mDatabind.includeTitleBar.tbTitleBar)

        // 获取传入的数据
        if (intent != null) {
            title = intent.getStringExtra("web_title") ?: title
            // Missing extra gives standard mode, though onPageStarted recomputes this flag from
            // each URL.
            titleBarAlpha = intent.getBooleanExtra("web_titlebar_bg_is_alpha", false)
        }
        // 设置标题（页面加载时由 onPageStarted/onPageFinished 更新）
        mDatabind.includeTitleBar.tvTitle.text = title

        UmengEventTracker.getInstance().onEvent(this, "count_into_webview")

        // The bridge and loading listener are installed before loadUrl so the first page's events
        // are handled.
        initWebView()
        loadUrl()

        WindowHelper.setup(window)
    }


    /**
     * Hides the action bar, makes the status bar translucent and sizes flTranslucent to the status
     * bar height. It then syncs hasAlpha, applies the layout for the current titleBarAlpha and
     * binds this activity into the layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hide the action bar
        supportActionBar?.let {
            if (it.isShowing) {
                it.hide()
            }
        }
        // Enable translucent mode
        StatusBarHelper.applyStatusBar(this)

        // flTranslucent's height is set to the status bar height
        mDatabind.flTranslucent.setViewHeight(StatusBarHelper.getStatusBarHeight(this))
        mDatabind.hasAlpha = titleBarAlpha
        // 应用初始布局（全屏或标准）
        updateTitleBarLayout()
        setupDataBinding()
    }

    /**
     * Reload entry point: clears the error text, then reloads the current page.
     */
    override fun loadConfigAndReload() {
        mDatabind.setErrorText("")
        mDatabind.jlWebView.reload()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Yields a single URI only when the result is RESULT_OK and carries data. On cancel or
        // missing data it is null, and null is still passed to onFileChosen.
        val results: Array<Uri>? = data?.dataString?.let { dataString ->
            if (resultCode == Activity.RESULT_OK) arrayOf(Uri.parse(dataString)) else null
        }
        mDatabind.jlWebView.onFileChosen(results)
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Null or empty URLs are ignored, so the !! below cannot fail.
        if (!TextUtils.isEmpty(url)) {
            openInBrowser(url!!)
        }
    }

    /**
     * WebView 生命周期：onPause
     */
    override fun onPause() {
        super.onPause()
        mDatabind.jlWebView.onPause()
    }

    /**
     * WebView 生命周期：onResume
     */
    override fun onResume() {
        super.onResume()
        mDatabind.jlWebView.onResume()
    }

    override fun onDestroy() {
        // Child views are removed and the WebView is destroyed before super.onDestroy runs.
        val jlWebView = mDatabind.jlWebView
        jlWebView.removeAllViews()
        jlWebView.destroy()
        super.onDestroy()
    }

    override fun layoutId(): Int {
        return R.layout.activity_web_gm
    }


}
