/*
 * Shows a bundled H5 page in a WebView and turns strings sent by the page's script into native
 * actions. initView runs initWebView first, which sets up the download listener, the JsBridge and
 * the progress listener, and then loads the local page, so these hooks are in place before the
 * first load. "recallAuth" and "jumpToDestroyAccount" open native screens, and any other non-empty
 * string is opened as a Url in ToolWebViewActivity. Back presses step back through the WebView
 * history before finishing the activity, and downloads are handed to an external browser.
 */
package com.gallalor.tool.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.DownloadListener
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.utils.AppInfoUtil
import com.common.setting.utils.SettingUtil
import com.gallalor.library.tool.databinding.ToolFragmentDuanjuMainBinding
import com.gallalor.tool.ui.activity.ToolWebViewActivity
import com.garrilix.common.app.AppContext
import com.garrilix.common.webview.JLWebView
import com.garrilix.common.webview.JsBridge
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.common.ui.BaseReplaceFragmentActivity
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ActivityHelper
import unnamed.WebViewListener

/**
 * Gives the binding's jlWebView the name webView, which every WebView access in this file goes
 * through.
 */
private val ToolFragmentDuanjuMainBinding.webView get() = jlWebView

/**
 * 工具主界面 - WebView 容器
 * 通过 JsBridge 与 H5 页面通信
 */
class ToolMainFragment : BaseDbFragment<BaseViewModel, ToolFragmentDuanjuMainBinding>() , DownloadListener{


    /**
     * JS 回调处理 - 从 H5 页面接收的指令
     * H5 通过 JsBridge 传给 Android 的操作都在这里分发
     *
     * @param args H5 传入的字符串，如 "recallAuth"、"jumpToDestroyAccount" 或页面 Url
     */
    private fun handleJsCall(activity: AppCompatActivity,args: String?) {
        // A null or empty args falls through to the else branch and fails the length check, so
        // nothing happens.
        when(args) {
            // 撤回授权
            "recallAuth" -> {
                // Launching on lifecycleScope ties the work to the fragment's lifecycle, so it is
                // cancelled if the fragment is destroyed first.
                lifecycleScope.launch {
                    SettingUtil.toUserAgreement(activity)
                }
            }
            // 跳转到注销账号页面
            "jumpToDestroyAccount" -> {
                lifecycleScope.launch {
                    BaseReplaceFragmentActivity.startFragment(ToolLogOutFragment(), activity)
                }
            }
            else -> {
                // 其他非空字符串：作为 Url 在 ToolWebViewActivity 中打开
                if ((args?.length ?: 0) > 0) {
                    // Any other non-empty string, such as a page address, is passed as the "Url"
                    // extra, with isShowClose set to false for the new screen.
                    lifecycleScope.launch {
                        val intent = Intent(activity, ToolWebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("Url", args)
                        bundle.putBoolean("isShowClose", false)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * 在浏览器中打开链接
     */
    private fun openInBrowser(link: String?) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // onDownloadStart is the only caller, and it passes only non-empty links.
        intent.data = Uri.parse(link)
        startActivity(intent)
    }

    /**
     * 初始化 WebView - 配置下载监听 + JsBridge + 加载进度监听
     */
    private fun initWebView() {
        val jlWebView = mDatabind.webView
        jlWebView.activity = mActivity

        // Because this fragment is the DownloadListener, every download the page starts reaches
        // onDownloadStart.
        jlWebView.setDownloadListener(this@ToolMainFragment)

        // The activity is captured once here, so the bridge callback always routes to the activity
        // the WebView was set up with.
        val fragmentActivity = mActivity
        val jsBridge = JsBridge(mActivity)
        jsBridge.setJsCallHandler { args ->
            handleJsCall(fragmentActivity,args)
        }
        // Page script reaches the bridge under the object name "android", so that name must match
        // the one the H5 page calls.
        jlWebView.addJavascriptInterface(jsBridge, "android")

        jlWebView.setWebLoadingListener(object : WebViewListener {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Progress can arrive after the view is gone, so the binding is not touched then.
                if (isFragmentGone()) return
                val pb = mDatabind.progressBar
                pb.setProgress(newProgress)
                // At 100 the bar is hidden, and any lower value, such as 40, shows it at that
                // level.
                pb.setVisibility(if (newProgress >= 100) View.GONE else View.VISIBLE)
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {}
            override fun onPageFinished(view: WebView, url: String?) {}
            override fun onLoadResource(view: WebView?, url: String?) {}
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {}
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {}
        })
    }

    // 当前加载的 URL
    private var url: String = ""

    /**
     * 加载本地 HTML 页面 - 直接从 assets/h5/ 加载
     */
    private fun loadLocalPage() {
        val pageUrl = "file:///android_asset/h5/index.html"
        // Records the loaded address in the url field before the load starts.
        url = pageUrl
        mDatabind.webView.loadUrl(pageUrl)
    }

    override fun initView(bundle: Bundle?) {
        ActivityHelper.setup(mActivity)

        AppInfoUtil.getAppIcon(AppContext.mApp)
        AppInfoUtil.getAppName(AppContext.mApp)

        initWebView()  // 配置 WebView（JsBridge + 监听器）
        loadLocalPage()  // 加载本地 HTML 页面
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The callback is registered with this fragment as its lifecycle owner, so it handles back
        // presses only while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // If the view is already gone, the back press is consumed and nothing happens.
                    if (isFragmentGone()) return
                    // WebView 可回退时回退网页，否则关闭页面
                    if (mDatabind.webView.canGoBack()) {
                        mDatabind.webView.goBack()
                    } else {
                        mActivity.finish()
                    }
                }
            }
        )
    }

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // A null or empty url is ignored, so no ACTION_VIEW intent is built from it.
        if (!TextUtils.isEmpty(url)) {
            openInBrowser(url)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
