package com.garrilix.common.app

import android.content.Context

/**
 * Holds the running Application for code that has no Context at hand. `mApp`, `instance`, `app`
 * and `context` all name the same object.
 */
object AppContext {

    @JvmField
    var APP_NAME = ""

    /** The channel the build was published in. */
    @JvmField
    var channel = "official"

    @JvmStatic
    lateinit var mApp: AppKT

    @JvmStatic
    lateinit var instance: AppKT

    @JvmStatic
    lateinit var app: AppKT

    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun isSplashShowing(): Boolean = mApp.isSplashShowing()

    /** Whether an app page is in front: the web pages set it on resume and destroy, else the process's importance. */
    val appState = AppState()

    class AppState {
        var isAppVisible = false
            get() = field || unnamed.AppUtils.isForeground(context)
    }

    /** Whether a sign-in handed over to WeChat is under way. */
    @JvmField
    val loader = Loader()

    class Loader {
        var isLoading = false
    }

    /** The same flag as [AppKT.adShowing], under the name AdReportListener uses. */
    @JvmStatic
    fun isFeedPlayIng(showing: Boolean) {
        app.adShowing = showing
    }

    fun attach(application: AppKT) {
        mApp = application
        instance = application
        app = application
        context = application
    }

    /** Whether the user went out to a sign-in step (WeChat, Alipay, captcha) and is on the way back. */
    private var authFlow = false

    @JvmStatic
    fun isInAuthFlow(): Boolean = authFlow

    @JvmStatic
    fun setInAuthFlow(inFlow: Boolean) {
        authFlow = inFlow
    }

    @JvmStatic
    fun isDebug(): Boolean = ::app.isInitialized && app.isDebug

    /** Hot-start splash: allowed once the app has been in the background, cleared when handled. */
    @JvmStatic
    var isSplashAllowed: Boolean
        get() = ::app.isInitialized && app.wentToBackground
        set(value) {
            if (::app.isInitialized) app.wentToBackground = value
        }

    private var needSplash = false

    @JvmStatic
    fun setNeedSplash(need: Boolean) {
        needSplash = need
    }

    /** Ads may show: a splash is wanted and ads are not switched off. */
    @JvmStatic
    fun shouldShowAd(): Boolean = needSplash && ::app.isInitialized && app.isCpAllowed()
}
