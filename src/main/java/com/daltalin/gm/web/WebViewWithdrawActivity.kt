package com.daltalin.gm.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.common.withdraw.tixian.BaseWebWithdrawActivity
import com.daltalin.gm.viewmodel.GameViewModel
import com.garrilix.common.webview.JLWebView

/**
 * The game's withdrawal pages (全部tx): the page runs in a JLWebView with the game's bridge as window.android;
 * its withdrawals run through BaseWebWithdrawActivity and the answers go back to the page's receiveData.
 */
class WebViewWithdrawActivity : BaseWebWithdrawActivity<GameViewModel>() {

    companion object {
        fun launch(activity: Activity?, url: String?, title: String, showClose: Boolean) {
            activity?.startActivity(
                Intent(activity, WebViewWithdrawActivity::class.java)
                    .putExtra("Url", url).putExtra("Title", title).putExtra("isShowClose", showClose)
            )
        }
    }

    private lateinit var webView: JLWebView

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        webView = JLWebView(this)
        setContentView(webView)
        title = intent.getStringExtra("Title")
        mViewModel.initJsInteraction(this)
        webView.addJavascriptInterface(mViewModel.getJsInteraction()!!, "android")
        webView.loadUrl(intent.getStringExtra("Url") ?: "")
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.pageResult.observe(this) { webView.loadUrl("javascript:receiveData('${it[0]}','${it[1]}')") }
    }
}
