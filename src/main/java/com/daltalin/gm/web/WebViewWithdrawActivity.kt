package com.daltalin.gm.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.daltalin.gm.R
import com.daltalin.gm.activity.WithdrawBaseDbActivity
import com.daltalin.gm.activity.observeWithdrawResult
import com.daltalin.gm.databinding.ActivityWebGmBinding
import com.daltalin.gm.viewmodel.GameViewModel
import com.garrilix.common.helper.TitleBarHelper
import unnamed.WordFilter

/**
 * The game's withdrawal pages (全部tx): the page runs with the game's bridge as window.android, its withdrawals
 * run through WithdrawBaseDbActivity and end as on the game page (observeWithdrawResult), and the answers go back to the page's receiveData.
 */
class WebViewWithdrawActivity : WithdrawBaseDbActivity<GameViewModel, ActivityWebGmBinding>() {

    companion object {
        fun launch(activity: Activity?, url: String?, title: String, showClose: Boolean) {
            activity?.startActivity(
                Intent(activity, WebViewWithdrawActivity::class.java)
                    .putExtra("Url", url).putExtra("Title", title).putExtra("isShowClose", showClose)
            )
        }
    }

    override fun layoutId(): Int = R.layout.activity_web_gm

    override fun initView(savedInstanceState: Bundle?) {
        TitleBarHelper.setup(this, mDatabind.includeTitleBar.tbTitleBar)
        mDatabind.includeTitleBar.tvTitle.text = WordFilter.replaceWords(intent.getStringExtra("Title") ?: "")
        mViewModel.initJsInteraction(this)
        mDatabind.jlWebView.addJavascriptInterface(mViewModel.getJsInteraction()!!, "android")
        mDatabind.jlWebView.loadUrl(intent.getStringExtra("Url") ?: "")
    }

    override fun createObserver() {
        super.createObserver()
        observeWithdrawResult()
        mViewModel.pageResult.observe(this) { mDatabind.jlWebView.loadUrl("javascript:receiveData('${it[0]}','${it[1]}')") }
    }
}
