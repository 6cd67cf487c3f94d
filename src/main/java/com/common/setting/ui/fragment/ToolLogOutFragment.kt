/*
 * Runs an account-cancellation screen that shows a web page, collects an agreement tick and clears
 * local user data after the server request returns. The page URL is read from PreferenceStore
 * under the "注销" key. WebView callbacks set pageLoaded in LogOutViewModel, which reveals the
 * confirm button and content. Taps on the agreement view flip agreementChecked, which enables or
 * disables that button. Confirming opens a tips dialog, then requestClearUser runs, and any
 * clearUserResult emission opens a success dialog whose confirm wipes local state and relaunches
 * the app.
 */
package com.common.setting.ui.fragment

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.common.setting.tool.databinding.ToolFragmentLogOutBinding
import com.common.setting.ui.dialog.LogOutSuccessDialog
import com.common.setting.ui.dialog.LogOutTipsDialog
import com.common.setting.ui.viewmodel.LogOutViewModel
import com.gallalor.library.tool.R
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.common.app.AppSession
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.base.base.BaseDbFragment
import unnamed.PreferenceStore
import unnamed.StatusBarUtils
import unnamed.UserManager
import unnamed.WebViewListener

/**
 * 注销
 */
class ToolLogOutFragment : BaseDbFragment<LogOutViewModel, ToolFragmentLogOutBinding>(),
    WebViewListener {


    override fun createObserver() {
        super.createObserver()
        // The emitted value is ignored, so every emission is treated as success. Inside the
        // success callback, KEY_SHOW_GUIDE is written after PreferenceStore.clear() so it survives
        // the wipe. The app then logs the user out, finishes all activities and relaunches before
        // AppSession is reset.
        mViewModel.clearUserResult.observe(viewLifecycleOwner) { _ ->
            //清除数据
            activity?.let { context ->
                LogOutSuccessDialog(context, confirmCallback = {

                    AppConfigModel.config.setNewConfig(false)

                    PreferenceStore.clear()
                    PreferenceStore.putBoolean("KEY_SHOW_GUIDE", true)
                    UserManager.getInstance().logout()           // 清空用户

                    ActivityUtils.finishAllActivities()
                    AppUtils.relaunchApp()

                    AppSession.instance.reset()

                }).show()
            }
        }
        
        // The confirm button and content stay hidden until the web page reports it finished loading.
        mViewModel.pageLoaded.observe(viewLifecycleOwner) { loaded ->
            updateLoadingVisibility(loaded)
        }
        
        // agreementChecked mirrors the agreement checkbox; the confirm button is enabled only while it
        // is true.
        mViewModel.agreementChecked.observe(viewLifecycleOwner) { isChecked ->
            updateButtonState(isChecked)
        }
    }

    override fun initData() {
        super.initData()

        // The URL is read with a default of "" when the "注销" key has no stored value.
        mDatabind.webView.loadUrl(PreferenceStore.getString("注销",""))


        mDatabind.webView.setWebLoadingListener(this)
    }

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?) {

        // 注销
        mDatabind.confirmText.setOnClickListener {
            // ProxyClick keeps no state of its own, so creating one per click behaves the same as
            // sharing one.
            ProxyClick().showLogOutTips()
        }

        // 点击同意
        mDatabind.argeeText.setOnClickListener {
            ProxyClick().toggleAgreement()
        }

        // 状态栏黑色
        activity?.let { hostActivity ->
            hostActivity.window.setStatusBarColor(Color.parseColor("#171720"))
            StatusBarUtils.setStatusBarDarkMode(hostActivity)
        }
        // 设置标题
        mDatabind.titleBar.titleBar.setTitle("注销提醒")
        // Pressing the left title-bar button finishes the host activity.
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                activity?.finish()
            }
        })


    }

    inner class ProxyClick() {

        fun toggleAgreement() {
            // A null value counts as false, so the first tap goes from null to false, negated to
            // true, and the observer then enables the button.
            mViewModel.agreementChecked.value = !(mViewModel.agreementChecked.value ?: false)
        }

        fun showLogOutTips(){
            // The clear request is sent only from the dialog's confirm callback, and nothing is
            // shown if the fragment has no activity.
            activity?.let { context ->
                LogOutTipsDialog(context = context, confirmCallback = {
                    // 注销操作
                    mViewModel.requestClearUser()

                }).show()
            }
        }

    }

    
    private fun updateLoadingVisibility(loaded: Boolean) {
        // Returns early when isFragmentGone() reports true, leaving the binding untouched.
        if (isFragmentGone()) return
        // When loaded is false, both the confirm button and the content are removed from the
        // layout.
        mDatabind.confirmText.visibility = if (loaded) View.VISIBLE else View.GONE
        mDatabind.contentLayout.visibility = if (loaded) View.VISIBLE else View.GONE
    }
    
    private fun updateButtonState(isChecked: Boolean) {
        if (isFragmentGone()) return
        // 更新按钮状态和背景
        mDatabind.confirmText.setBackgroundResource(
            if (isChecked) R.drawable.shape_log_out_bg_btn 
            else R.drawable.shape_bg_btn_e0e0e0
        )
        // A disabled view receives no clicks, so the tips dialog cannot open until the agreement
        // is ticked.
        mDatabind.confirmText.isEnabled = isChecked
        
        // 更新复选框状态
        mDatabind.argeeText.setBackgroundResource(
            if (isChecked) R.drawable.ic_log_out_select 
            else R.drawable.ic_log_out_normal
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The start, progress and resource callbacks do nothing, so only a finished load changes what
     * the user sees.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    /**
     * The only callback that acts; the error callbacks below leave pageLoaded unset, so the
     * confirm button stays hidden.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        // 加载完成
        mViewModel.pageLoaded.value = true
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
    }

    override fun onLoadResource(view: WebView?, url: String?) {
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
    }
}
