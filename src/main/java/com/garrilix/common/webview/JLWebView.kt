/*
 * The settings in init apply to every instance, so each one runs scripts, keeps DOM storage and
 * may open local files. Both client objects call the listener through ?., so events that arrive
 * before a listener is set are dropped, not queued. At most one file request is pending at a time:
 * starting a new one cancels the old with null, and onFileChosen answers the pending request and
 * then forgets it.
 */
package com.garrilix.common.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import unnamed.WebViewListener

/**
 * WebView with JavaScript and local files on. Page events go to one WebViewListener; a file chooser
 * opens through [activity], whose onActivityResult hands the result back through onFileChosen.
 */
@SuppressLint("SetJavaScriptEnabled")
class JLWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    /**
     * Null when the view is built from a context that is not an activity; in that case
     * onShowFileChooser returns false and the page opens no picker.
     */
    var activity: Activity? = context as? Activity
    /** The game host, which can fetch the config and reload the page. */
    var webListener: com.garrilix.common.network.JsBridge? = null
    private var listener: WebViewListener? = null
    private var fileCallback: ValueCallback<Array<Uri>>? = null

    /**
     * The listener is set after init has run, and the clients installed there read it on their
     * next event.
     */
    constructor(activity: Activity, listener: WebViewListener) : this(activity as Context) {
        setWebLoadingListener(listener)
    }

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                listener?.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                listener?.onPageFinished(view, url)
            }

            override fun onLoadResource(view: WebView, url: String?) {
                listener?.onLoadResource(view, url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                listener?.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, response: WebResourceResponse) {
                listener?.onReceivedHttpError(view, request, response)
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                listener?.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(view: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                val host = activity ?: return false
                // If a page opens a second chooser before the first returns, the old callback is
                // answered with null, so that request ends as cancelled instead of waiting
                // forever.
                fileCallback?.onReceiveValue(null)
                fileCallback = callback
                // The host sees this request as code 1 in onActivityResult.
                host.startActivityForResult(params.createIntent(), 1)
                return true
            }
        }
    }

    fun setWebLoadingListener(listener: WebViewListener) {
        this.listener = listener
    }

    /** Hands the chosen files (null when cancelled) to the page's pending file chooser. */
    fun onFileChosen(uris: Array<Uri>?) {
        fileCallback?.onReceiveValue(uris)
        // Cleared so that a late or repeated result finds no pending request and does nothing.
        fileCallback = null
    }

    /**
     * Same as onFileChosen, under a second name.
     */
    fun setFileUris(uris: Array<Uri>?) = onFileChosen(uris)
}
