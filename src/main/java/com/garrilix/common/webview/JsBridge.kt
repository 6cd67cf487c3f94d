/*
 * Gives a web page JavaScript methods that forward to handlers the host registers or open new
 * in-app browser screens. jsCall and goBack do nothing until a handler is set. The navigation
 * methods post their work to the activity's UI thread, because bridge calls arrive on a background
 * thread.
 */
package com.garrilix.common.webview

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * The object a page reaches as window.android. jsCall(command) hands the page's command to the
 * host's handler, goBack() asks the host to go back.
 */
open class JsBridge(private val activity: Activity) {

    private var jsCallHandler: ((String?) -> Unit)? = null
    private var backHandler: (() -> Unit)? = null

    fun setJsCallHandler(handler: (String?) -> Unit) {
        jsCallHandler = handler
    }

    fun setBackHandler(handler: () -> Unit) {
        backHandler = handler
    }

    @JavascriptInterface
    fun jsCall(command: String?) {
        // This runs on the bridge thread, so a handler that touches views must switch to the UI
        // thread itself, as WebViewActivity's back handler does.
        jsCallHandler?.invoke(command)
    }

    @JavascriptInterface
    fun goBack() {
        backHandler?.invoke()
    }

    @JavascriptInterface
    open fun cacheAd() {
    }

    @JavascriptInterface
    open fun checkAppUpdate(force: Boolean) {
    }

    @JavascriptInterface
    open fun go2CommonWeb(url: String?, title: String?) {
        // A null url or title becomes an empty string, and an empty title makes the new screen
        // hide its title bar.
        activity.runOnUiThread { WebViewActivity.launch(activity, url ?: "", title ?: "", false) }
    }

    @JavascriptInterface
    open fun go2CommonWebNoTitle(url: String) {
        activity.runOnUiThread { WebViewActivity.launchNoTitle(activity, url) }
    }
}
