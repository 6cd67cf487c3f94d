/*
 * Hosts a web game page in a WebView and acts as its native side. The page calls in through the JS
 * interface named android, and native results come back as LiveData events that each observer
 * turns into a javascript: URL call such as receiveData or onAdClose. Game init always pushes the
 * stored config_data when it is non-empty, and a later config load pushes it again because
 * gameReady is then set. The title bar switches between a transparent overlay and a gray bar on
 * each page start. Ads and a splash ad are triggered around lifecycle events, and the top-level
 * helpers at the end turn withdraw outcomes into page calls and popup dialogs.
 */
package com.daltalin.gm.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.common.withdraw.bean.WithdrawResult
import com.common.withdraw.dialog.WithdrawSmallDialog
import com.common.withdraw.dialog.WithdrawSuccessBigDialog
import com.garrilix.common.app.ActivityStackManager
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.WechatBean
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.garrilix.common.helper.TextFormatHelper
import com.garrilix.common.helper.TitleBarHelper
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.network.JsBridge
import com.garrilix.common.ui.BaseReplaceFragmentActivity
import com.garrilix.common.webview.JLWebView
import com.daltalin.gm.R
import com.daltalin.gm.databinding.ActivityWebGmBinding
import com.daltalin.gm.viewmodel.GameViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityChecker
import unnamed.AdDisplayHelper
import unnamed.AdEventListener
import unnamed.ApiCallback
import unnamed.PreferenceStore
import unnamed.SplashAdHelper
import unnamed.StatusBarHelper
import unnamed.UiTask
import unnamed.UiThread
import unnamed.UmengEventTracker
import unnamed.WebViewInitializer
import unnamed.WebViewListener
import unnamed.WindowHelper
import unnamed.dp
import unnamed.toJson
import unnamed.setViewHeight

/**
 * Serves as the WebView's page listener, through the JsBridge type that webListener receives in
 * initWebView, and as its download listener.
 */
class GMWebActivity : WithdrawBaseDbActivity<GameViewModel, ActivityWebGmBinding>(), JsBridge, DownloadListener {

    /**
     * Time of the last back press that showed the exit toast; 0 means none, so the first press
     * only shows the toast.
     */
    private var lastBackPressTime = 0L
    /**
     * Title from the web_title extra, shown until onPageStarted or onPageFinished sets a page
     * title.
     */
    private var webTitle: String? = ""
    /**
     * initJsInteraction must run before the getJsInteraction calls, and the !! below requires it
     * to have produced an object.
     */
    private fun initWebView() {

        with(mDatabind.jlWebView) {
            webListener = this@GMWebActivity
            setDownloadListener(this@GMWebActivity)
            mViewModel.initJsInteraction(this@GMWebActivity)


            // Calls from the page's JS interface arrive off the UI thread, hence runOnUiThread; a
            // null message becomes an empty string, which handleDestroyAccountMessage ignores.
            mViewModel.getJsInteraction()?.setJsCallHandler { runOnUiThread { handleDestroyAccountMessage(it ?: "", this@GMWebActivity) } }

            // Goes through the overridden finish, so while the WebView has history and the flag is
            // false this steps back a page instead of closing.
            mViewModel.getJsInteraction()?.setBackHandler { runOnUiThread { finish() } }

            // The page reaches the interface as window.android.
            addJavascriptInterface(mViewModel.getJsInteraction()!!, "android")
            setWebLoadingListener(object : WebViewListener {
                // Re-evaluated on every navigation, overriding the intent extra. A URL containing
                // showTitle=1 gives false and the gray title bar. Any other URL gives the
                // transparent layout, and a null URL also gives the gray bar.
                override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                    // 区分透明和灰色
                    titleBarBgIsAlpha = url != null && !url.contains("showTitle=1")
                    mDatabind.hasAlpha = titleBarBgIsAlpha
                    updateTitleBarLayout()
                    // onPageFinished sets the title again once the page has loaded.
                    mDatabind.includeTitleBar.tvTitle.text = view.title?.let { TextFormatHelper.formatTitle(it) }
                }

                override fun onProgressChanged(view: WebView, progress: Int) {
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    Log.e("zhoulin", "onPageFinished---")
                    // Hides the loading overlay and the cover image; the WebView itself becomes
                    // visible 200 ms later via showWebView.
                    val activity = this@GMWebActivity
                    activity.mDatabind.includeLoading.root.visibility = View.GONE
                    val coverIv: ImageView = activity.mDatabind.coverIv
                    coverIv.gone()
                    val duration = 200L
                    val showWebView: () -> Unit = { showWebView(activity) }
                    activity.mDatabind.coverIv.postDelayed(
                        showWebView, duration
                    )
                    activity.mDatabind.includeTitleBar.tvTitle.text =
                        view?.title?.let { TextFormatHelper.formatTitle(it) }
                }


                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // Only failures of the top-level document switch the overlay on; failed
                    // sub-resources such as images leave the page as it is.
                    if (request?.isForMainFrame != true) return
                    mDatabind.includeLoading.root.visibility = View.VISIBLE
                    mDatabind.errorText = error?.description.toString()
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                }
            })
            WebViewInitializer.init(this)
        }

    }


    /**
     * Expects at least three entries, passed in order as the three string arguments of
     * receiveDoubleResult, each placed between single quotes as is.
     */
    private fun notifyDoubleResult(thisActivity: GMWebActivity, ss: Array<String>) {
        thisActivity.mDatabind.jlWebView.loadUrl(
            "javascript:receiveDoubleResult('${ss[0]}','${ss[1]}','${ss[2]}')"
        )
    }

    /**
     * A WechatBean is sent as JSON to loginWxSuccess; anything else, null included, goes to
     * loginWxFail as its string form, so null becomes 'null'.
     */
    private fun onWechatLoginResult(thisActivity: GMWebActivity, o: Any?) {
        if (o is WechatBean) {
            thisActivity.mDatabind.jlWebView.loadUrl(
                "javascript:loginWxSuccess('${o.toJson()}')"
            )
        } else {
            thisActivity.mDatabind.jlWebView.loadUrl(
                "javascript:loginWxFail('${o}')"
            )
        }
    }



    /**
     * 发送闪屏页Intent
     */
    private fun sendSplashIntent() {
        // Implicit intent whose action is built from the package name: a package a.b gives
        // com.gm.splash.a.b. It is sent on create and on each new intent.
        startActivity(Intent().apply {
            action = "com.gm.splash.${this@GMWebActivity.packageName}"
        })
    }

    /**
     * Expects type-arg1-arg2. For example, onAdClose-x-y calls onInterFullAdClose('x','y'), and
     * onAdFail-x calls onInterFullAdFail('x'). Any other type is ignored.
     */
    private fun onInterFullAdEvent(thisActivity: GMWebActivity, s: String) {
        var split = s.split("-")
        val type = split[0]
        when (type) {
            "onAdClose" -> {
                thisActivity.mDatabind.jlWebView.loadUrl(
                    "javascript:onInterFullAdClose('${split[1]}','${split[2]}')"
                )
            }

            "onAdFail" -> {
                thisActivity.mDatabind.jlWebView.loadUrl(
                    "javascript:onInterFullAdFail('${split[1]}')"
                )
            }
        }
    }

    /**
     * Same dash-separated format as onInterFullAdEvent, mapped to onAdClose, onAdFail and
     * onAdSkip; onAdFail and onAdSkip use only the second part.
     */
    private fun onAdEventForJs(thisActivity: GMWebActivity, s: String) {
        var split = s.split("-")
        val type = split[0]
        when (type) {
            "onAdClose" -> {
                thisActivity.mDatabind.jlWebView.loadUrl(
                    "javascript:onAdClose('${split[1]}','${split[2]}')"
                )
            }

            "onAdFail" -> {
                thisActivity.mDatabind.jlWebView.loadUrl(
                    "javascript:onAdFail('${split[1]}')"
                )
            }

            "onAdSkip" -> {
                thisActivity.mDatabind.jlWebView.loadUrl(
                    "javascript:onAdSkip('${split[1]}')"
                )
            }
        }
    }


    /**
     * A false request does nothing; it does not remove a banner already shown.
     */
    private fun showBottomAd(thisActivity: GMWebActivity, toShow: Boolean) {
        if (toShow) {
            AdDisplayHelper.showBannerAd(
                thisActivity,
                mDatabind.flAdContainer,
                "主界面底部信息流",
                object : AdEventListener {
                    override fun onAdShow(ad: ATAdInfo?) {
                        // Only the first shown banner starts the small-feed timer; adReady stays
                        // true, so later banner shows don't restart it.
                        if (!mViewModel.adReady) {
                            mViewModel.adReady = true
                            mViewModel.startSmallFeedTimer()
                        }
                    }
                })
        }
    }

    private fun onMainScreenReady(thisActivity: GMWebActivity, isReady: Boolean) {
        // Ads are preloaded and music allowed only when toolSwitch is 0 and the activity is still
        // active.
        if (AppConfigModel.config.toolSwitch == 0 && ActivityChecker.isActive(thisActivity)) {
            AdDisplayHelper.preloadAds(thisActivity)

            AppConfigModel.config.setNeedPlayMusic(true)
        }
    }


    /**
     * 获取到了任务配置
     */
    private fun onConfigLoaded(thisActivity: GMWebActivity, isReady: Boolean) {
        // A missing config or userData stores false for is_login.
        val bindWx = AppConfigModel.config?.userData?.isBind_wx
        PreferenceStore.putBoolean("is_login", bindWx ?: false)
        // toolSwitch 1 calls finish, which may only step back in WebView history, and returns
        // before any config push or game loading.
        if (AppConfigModel.config.toolSwitch == 1) {
            thisActivity.finish()
            return
        }

        AppConfigModel.config.setConfigSuccess(true)
        // Pushes only if the game has already reported init; otherwise onConfigRequested pushes
        // the stored config when init arrives.
        if (thisActivity.mViewModel.gameReady) {
            val configDataString = PreferenceStore.getString("config_data", "")
            thisActivity.mDatabind.jlWebView.loadUrl(
                "javascript:configResultData('${configDataString}')"
            )
        }

        Log.e("zhoulin", "配置加载完成：$isReady,${urlLoaded}")
        // urlLoaded is set only by loadGameUrl, not by the cached URL load in initView, so the
        // first config result loads the game URL even when a cached one is showing.
        if (!urlLoaded) {
            thisActivity.loadGameUrl()
        }

        // The game zip is downloaded only with a non-empty URL while the app is visible.
        if (!TextUtils.isEmpty(AppConfigModel.config.game_zip_url) && AppContext.appState.isAppVisible) {
            thisActivity.mViewModel.downloadGame(AppConfigModel.config.game_zip_url)
        }

        // Music is held off now and allowed again once the lifecycle reaches RESUMED; if the
        // activity is already resumed, the block runs right away.
        AppConfigModel.config.setNeedPlayMusic(false)

        thisActivity.lifecycleScope.launchWhenResumed {
            AppConfigModel.config.setNeedPlayMusic(true)
        }
    }

    /**
     * Kept so onDestroy can remove the observeForever registration on configLiveData.
     */
    private var dataObserver: Observer<Boolean>? = null
    /**
     * Every observer except configLiveData's is bound to this activity's lifecycle and stops with
     * it; each handler turns a view-model event into a page call or a UI change.
     */
    override fun createObserver() {
        super.createObserver()
        val activity = this
        mViewModel.pageResult.observe(this) { onJsInvokeData(activity, it) }
        /**
         * 接口错误监听事件
         */
        mViewModel.errorData.observe(this) { onRequestError(activity, it) }

        mViewModel.dataList.observe(this) { notifyDoubleResult(activity, it) }

        mViewModel.resultData.observe(this) { onWechatLoginResult(activity, it) }

        mViewModel.adEvent.observe(this) { onAdEventForJs(activity, it) }

        mViewModel.videoEvent.observe(this) { onInterFullAdEvent(activity, it) }

        observeWithdrawResult()

        mViewModel.gameInitSuccess.observe(this) { onConfigRequested(activity, it) }

        // observeForever 的观察者在 onDestroy 中移除
        dataObserver = Observer { onConfigLoaded(activity, it) }
        // Unlike the others, this keeps receiving config results while the activity is stopped.
        appViewModel.configLiveData.observeForever(dataObserver!!)

        appViewModel.mainScreenLiveData.observe(this) { onMainScreenReady(activity, it) }

        mViewModel.gameReloadRequest.observe(this) { onGameUrlChanged(activity, it) }

        mViewModel.tabIndex.observe(this) { onTabChanged(activity, it) }

        mViewModel.shareSuccess.observe(this) { onShareSuccess(activity, it) }

        mViewModel.smallFeedAdRequest.observe(this) { showBottomAd(activity, it) }

    }

    /**
     * 接口错误回调
     */
    private fun onRequestError(thisActivity: GMWebActivity, errors: Array<Any>) {
        // errors[1] must be a RequestFailModel or the cast throws; errors[0] is passed through as
        // the first receiveError argument.
        val errorMsg = errors[1] as RequestFailModel
        Log.e("JsInvokeAndroid", "error0:" + errors[0])
        Log.e("JsInvokeAndroid", "error1:" + errorMsg.errCode)
        Log.e("JsInvokeAndroid", "error1:" + errorMsg.errMsg)
        thisActivity.mDatabind.jlWebView.loadUrl(
            "javascript:receiveError('${errors[0]}','${errorMsg.errCode}','${errorMsg.errMsg}')"
        )
    }

    private fun onTabChanged(thisActivity: GMWebActivity, integer: Int?) {
        // A null index is sent as the string 'null'.
        thisActivity.mDatabind.jlWebView.loadUrl("javascript:changeTab('$integer')")
    }

    /**
     * Set once loadGameUrl starts loading a non-null game URL, and stays true afterwards.
     */
    private var urlLoaded = false
    /**
     * ss[0] and ss[1] become the two receiveData arguments, quoted as they are.
     */
    private fun onJsInvokeData(thisActivity: GMWebActivity, ss: Array<String>) {
        Log.e("JsInvokeAndroid", "interfaceName:" + ss[0])
        Log.e("JsInvokeAndroid", "data:" + ss[1])
        thisActivity.mDatabind.jlWebView.loadUrl(
            "javascript:receiveData('${ss[0]}','${ss[1]}')"
        )
    }

    /**
     * A false value makes no call.
     */
    private fun onShareSuccess(thisActivity: GMWebActivity, it: Boolean) {
        if (it) {
            Log.e("ShareWechat", "调用分享成功js方法:")
            thisActivity.mDatabind.jlWebView.loadUrl("javascript:shareSuccess()")
        }
    }

    /**
     * Only the exact message jumpToDestroyAccount opens the log-out fragment; other messages do
     * nothing.
     */
    private fun handleDestroyAccountMessage(it: String, thisActivity: GMWebActivity,) {
        if (it == "jumpToDestroyAccount") {
            BaseReplaceFragmentActivity.replaceFragment(ToolLogOutFragment(), thisActivity)
        }
    }

    /**
     * 显示网页加载成功的页面
     */
    private fun showWebView(thisActivity: GMWebActivity) {
        val webView: JLWebView = thisActivity.mDatabind.jlWebView
        webView.visible()
    }

    /**
     * 配置数据获取结果
     */
    private fun onConfigRequested(thisActivity: GMWebActivity, config: Boolean) {
        // Marks the game ready so onConfigLoaded and onStart may call into the page; the stored
        // config is pushed only when non-empty.
        thisActivity.mViewModel.gameReady = true
        val configDataString = PreferenceStore.getString("config_data", "")
        if (!TextUtils.isEmpty(configDataString)) {
            thisActivity.mDatabind.jlWebView.loadUrl(
                "javascript:configResultData('${configDataString}')"
            )
        }
    }

    /**
     * Loads the currently configured game URL without touching urlLoaded; a null URL still
     * overwrites gameUrl but loads nothing.
     */
    private fun onGameUrlChanged(thisActivity: GMWebActivity, it: Boolean) {
        val gameWebUrl = AppConfigModel.config.game_web_url
        thisActivity.gameUrl = gameWebUrl
        gameWebUrl?.let {
            thisActivity.mDatabind.jlWebView.loadUrl(
                it
            )
        }
    }

    private fun openInBrowser(url: String) {
        // Hands the URL to whatever app handles browsable views.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun loadGameUrl() {
        // gameUrl is read fresh from config on each call; a null URL leaves urlLoaded unchanged
        // and loads nothing.
        gameUrl = AppConfigModel.config.game_web_url
        Log.e("zhoulin", "url：$gameUrl")
        gameUrl?.let {
            urlLoaded = true

            mDatabind.jlWebView.loadUrl(it)
        }
    }


    override fun layoutId(): Int = R.layout.activity_web_gm

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeLoading.root.setBackgroundColor(Color.WHITE)
        TitleBarHelper.setup(
            this,
            mDatabind.includeTitleBar.tbTitleBar
        )
        // Intent extras set the initial title and bar style; onPageStarted later derives the bar
        // style from each page URL.
        intent?.let {
            webTitle = it.getStringExtra("web_title")
            titleBarBgIsAlpha = it.getBooleanExtra("web_titlebar_bg_is_alpha", false)
        }

        mDatabind.includeTitleBar.tvTitle.setText(webTitle)
        UmengEventTracker.getInstance().onEvent(this, "count_into_webview")

        initWebView()
        WindowHelper.setup(window)

        // A URL cached in preferences is shown at once, before any config result; the config path
        // may load the game URL again later.
        val url = PreferenceStore.getString("game_web_url", "")
        if (!TextUtils.isEmpty(url)) {
            Log.e("zhoulin", "获取到了缓存：$url")
            mDatabind.jlWebView.loadUrl(url)
        }

    }


    /**
     * With a persisted config-success flag, only the current page is reloaded; otherwise a fresh
     * config request runs and loads the game URL on success.
     */
    override fun loadConfigAndReload() {
        // 保证配置请求
        if (PreferenceStore.getBoolean("is_config_success", false)){
            Log.e("hhaha", "配置已经加载好了--")
            mDatabind.jlWebView.reload()
        } else {
            Log.e("hhaha", "配置未加载--")
            val configModel = AppConfigModel(object : ApiCallback {
                override fun onFail(errorCode: Int, errorMessage: String) {
                    Log.e("hhaha", "配置加载失败--")
                    // A failure only records false; nothing is shown and no reload happens.
                    PreferenceStore.putBoolean("is_config_success", false)
                }

                override fun onSuccess(data: Int, msg: String) {
                    Log.e("hhaha", "配置加载成功--")

                    PreferenceStore.putBoolean("is_config_success", true)
                    AppConfigModel.config.setConfigSuccess(true)
                    AppConfigModel.config.setNeedPlayMusic(true)
                    // Unlike loadGameUrl, this neither updates gameUrl nor sets urlLoaded.
                    mDatabind.jlWebView.loadUrl(
                        AppConfigModel.config.game_web_url
                    )
                }

            })
            configModel.requestConfig()
        }
    }

    /**
     * Calls the page's onShow() only when setJs is true; onStart passes true once the game is
     * ready.
     */
    private fun onAdDisplayed(
        setJs: Boolean, webView: WebView
    ) {
        if(setJs) {
            webView.loadUrl("javascript:onShow()")
        }
    }

    /**
     * Set by onNewIntent and cleared by the delayed task in onStart; while it is true, that task
     * skips the splash ad.
     */
    private var newIntentReceived : Boolean = false

    /**
     * Bringing the existing activity back also requests the splash screen, and marks the pending
     * start check so it shows no splash ad.
     */
    override fun onNewIntent(intent: Intent?) {
        Log.e("JlAppApplication", "gm-onNewIntent:")
        super.onNewIntent(intent)
        newIntentReceived = true
        sendSplashIntent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sent before super.onCreate, so the splash request goes out before this activity's own
        // setup.
        sendSplashIntent()
        super.onCreate(savedInstanceState)
        supportActionBar?.let {
            if (it.isShowing) {
                it.hide()
            }
        }

        StatusBarHelper.applyStatusBar(this)
        // flTranslucent is given the status bar's height.
        mDatabind.flTranslucent.setViewHeight(StatusBarHelper.getStatusBarHeight(this))
        mDatabind.hasAlpha = titleBarBgIsAlpha
        updateTitleBarLayout()

        // Exposes this activity to the layout's data binding as activity.
        bindLifecycleOwner()
    }

    // 如果true，透明。false，有灰色
    var titleBarBgIsAlpha = false


    /**
     * Last game URL taken from config by loadGameUrl or onGameUrlChanged.
     */
    private var gameUrl: String? = ""

    private fun bindLifecycleOwner() {
        mDatabind.activity = this
    }

    /**
     * Steps back in WebView history instead of closing while there is history and
     * appViewModel.flag is exactly false; a null flag closes. Closing clears the view model, turns
     * off the splash need and resets the flag to false.
     */
    override fun finish() {
        if (mDatabind.jlWebView.canGoBack() && appViewModel.flag.value == false) {
            mDatabind.jlWebView.goBack()
        } else {
            mViewModel.clear()
            AppContext.setNeedSplash(false)
            appViewModel.flag.value = false
            super.finish()
        }
    }

    /**
     * Both branches set light status-bar mode; they differ only in bar visibility, the web
     * container's top constraint and the toolbar height.
     */
    private fun updateTitleBarLayout() {
        if (titleBarBgIsAlpha) {
            StatusBarHelper.setStatusBarLightMode(this)
            mDatabind.includeTitleBar.root.gone()
            val params =
                mDatabind.webContainer.layoutParams as ConstraintLayout.LayoutParams
            // Transparent: the web container is pinned to the parent top, so the page runs under
            // the hidden bar.
            params.topToTop = ConstraintSet.PARENT_ID
            params.topToBottom = ConstraintSet.UNSET
            mDatabind.webContainer.layoutParams = params

            val layoutParams = mDatabind.includeTitleBar.tbTitleBar.layoutParams as ViewGroup.LayoutParams
            // 37 dp in transparent mode versus 48 dp with the gray bar.
            layoutParams.height = 37.dp
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = layoutParams
        } else {
            StatusBarHelper.setStatusBarLightMode(this)
            mDatabind.includeTitleBar.root.visible()
            val params =
                mDatabind.webContainer.layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = ConstraintSet.UNSET
            // Gray: the container starts below the title bar include.
            params.topToBottom = R.id.include_title_bar
            mDatabind.webContainer.layoutParams = params

            var layoutParams = mDatabind.includeTitleBar.tbTitleBar.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = 48.dp
            mDatabind.includeTitleBar.tbTitleBar.layoutParams = layoutParams
        }
    }

    override fun onBackPressed() {
        // 两秒内再按一次才退出
        val currentTime = System.currentTimeMillis()
        // Presses at 10,000 ms and 11,500 ms are 1,500 ms apart, so the second one exits. A press
        // more than 2,000 ms after the last toast shows the toast again and restarts the window.
        if (currentTime - lastBackPressTime > 2000L) {
            lastBackPressTime = currentTime
            ToastHelper.show("再按一次，退出到桌面")
            return
        }
        super.onBackPressed()
        ActivityStackManager.getInstance().exit()
        return
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode, resultCode, data)
        val dataString = data?.dataString
        var results: Array<Uri>? = null
        // A URI is returned only for RESULT_OK with a data string; a cancel or empty result passes
        // null to setFileUris.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                if (dataString != null) {
                    results = arrayOf(Uri.parse(dataString))
                }
            }
        }
        mDatabind.jlWebView.setFileUris(results)
    }

    override fun onDestroy() {
        // The WebView is emptied and destroyed before super.onDestroy, while the binding still
        // holds it.
        val webView = mDatabind.jlWebView
        with(webView) {
            removeAllViews()
            // Webview内存泄漏;在销毁webView
            destroy()
        }

        // Any exception while removing the observer is swallowed, so super.onDestroy still runs.
        try {
            dataObserver?.let {
                // 订阅of observe可以不取消.但forever不行
                appViewModel.configLiveData.removeObserver(it)
            }
            dataObserver = null
        } catch (throwable: Throwable) {
        }
        super.onDestroy()
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Downloads are not handled in the app: a non-empty URL opens in an external browser, and
        // an empty one is ignored.
        if (!url.isNullOrEmpty()) {
            openInBrowser(url)
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the WebView pause and restart its page work along with
        // the activity.
        mDatabind.jlWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.jlWebView.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Once the game is ready, each start calls the page's onShow().
        if (mViewModel.gameReady) {
            onAdDisplayed(true, mDatabind.jlWebView)
        }

        // Runs 20 ms later on the UI thread; the task returns early if the activity is destroyed
        // or finishing by then.
        UiThread.postDelayed(object : UiTask() {
            override fun run() {
                if (isDestroyedOrFinishing) return
                // A splash ad needs no pending new intent, no splash already showing, the
                // splash-allowed flag and shouldShowAd.
                if (!newIntentReceived && !AppContext.isSplashShowing()) {
                    if (AppContext.isSplashAllowed && AppContext.shouldShowAd()) {
                        SplashAdHelper.showSplashAd(this@GMWebActivity)
                    }
                }
                // The flags are cleared whether or not an ad was shown, so later starts show none
                // until isSplashAllowed is set again.
                AppContext.isSplashAllowed = false
                AppContext.setNeedSplash(false)
                newIntentReceived = false
            }
        }, 20L)

    }
}

//-------------------------------------------- 提现Dialog统一处理逻辑（GMWebActivity 与 WebViewWithdrawActivity 共用） ------------------------------------------------------------------

/** 提现结果回传页面：成功弹窗与 withdrawSuccess()，失败或中断 withdrawInterrupt() */
internal fun WithdrawBaseDbActivity<GameViewModel, ActivityWebGmBinding>.observeWithdrawResult() {
    // Registered on this activity's lifecycle, so these events stop with it.
    mViewModel.failLiveData.observe(this) { onWithdrawInterrupt(this, it) }
    mViewModel.withdrawResultLiveData.observe(this) { onWithdrawResult(this, it) }
    mViewModel.withdrawSuccess.observe(this) { onWithdrawResultFlag(this, it) }
}

/**
 * The dialog cannot be closed by back or by tapping outside, and its callback is empty.
 */
private fun WithdrawBaseDbActivity<*, *>.showWithdrawSmallDialog(
    money: String, isRule2: Boolean, withdrawTips4: String, bigSuccessBtn: String
) {
    XPopup.Builder(this).apply {
        dismissOnBackPressed(false)
        dismissOnTouchOutside(false)
        val dialog: BasePopupView = WithdrawSmallDialog(
            this@showWithdrawSmallDialog,
            money,
            isRule2,
            withdrawTips4,
            bigSuccessBtn
        ) { }
        asCustom(dialog)
        dialog.show()
    }
}

private fun WithdrawBaseDbActivity<*, *>.showWithdrawBigDialog(result: WithdrawResult) {
    XPopup.Builder(this).apply {
        // #cc000000 is black at alpha 0xcc of 0xff, about 80% opacity, behind the dialog.
        shadowBgColor(Color.parseColor("#cc000000"))
        // Missing description or button text is passed as an empty string.
        val dialog: BasePopupView = WithdrawSuccessBigDialog(
            this@showWithdrawBigDialog,
            result.money.toString(),
            result.isIs_big,
            result.big_success_desc ?: "",
            result.big_success_btn ?: "",
            result.waiter_url
        ) { }
        asCustom(dialog)
        dialog.show()
    }
}

/**
 * The page is told withdrawSuccess() before any dialog. isIs_big true or limit_rule_id "1" opens
 * the big dialog, and limit_rule_id "2" opens the small one with isRule2 true. Any other id opens
 * the small one with isRule2 false.
 */
private fun onWithdrawResult(thisActivity: WithdrawBaseDbActivity<GameViewModel, ActivityWebGmBinding>, result: WithdrawResult) {
    thisActivity.mDatabind.jlWebView.loadUrl("javascript:withdrawSuccess()")
    if (result.isIs_big || result.limit_rule_id == "1") {
        thisActivity.showWithdrawBigDialog(result)
    } else {
        thisActivity.showWithdrawSmallDialog(
            result.money.toString(),
            result.limit_rule_id == "2",
            result.withdraw_tips4,
            result.big_success_btn
        )
    }
}

/**
 * True calls withdrawSuccess() and false calls withdrawInterrupt(); unlike onWithdrawResult, no
 * dialog is shown.
 */
private fun onWithdrawResultFlag(thisActivity: WithdrawBaseDbActivity<GameViewModel, ActivityWebGmBinding>, withdrawResultFlag: Boolean) {
    if (withdrawResultFlag) {
        thisActivity.mDatabind.jlWebView.loadUrl("javascript:withdrawSuccess()")
    } else {
        thisActivity.mDatabind.jlWebView.loadUrl("javascript:withdrawInterrupt()")
    }
}

/**
 * Only a true failure flag reaches the page; false is ignored.
 */
private fun onWithdrawInterrupt(thisActivity: WithdrawBaseDbActivity<GameViewModel, ActivityWebGmBinding>, it: Boolean) {
    if (it) {
        thisActivity.mDatabind.jlWebView.loadUrl("javascript:withdrawInterrupt()")
    }
}
