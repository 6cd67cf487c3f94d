/*
 * Shows an about page with the app's name, icon, version, record number and an optional list of
 * about items passed in through the constructor. initView wires the close image and sizes a
 * status-bar placeholder view. The framework later calls initData to fill the views. The name and
 * icon lookups are each wrapped so that any failure only leaves that view as the layout defines
 * it. The list is handed to SettingListHelper only when it has entries.
 */
package com.common.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.common.setting.tool.databinding.ToolFragmentAboutUsBinding
import com.common.setting.utils.AppInfoUtil
import com.common.setting.utils.SettingListHelper
import com.gallalor.library.tool.R
import com.garrilix.common.app.AppContext
import com.garrilix.common.model.AppConfigModel
import com.garrilix.common.base.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AboutResult
import unnamed.StatusBarUtils
import unnamed.VersionUtil
import unnamed.setViewHeight

/**
 * 关于我们
 */
class AboutUsFragment(private val aboutList: List<AboutResult.AboutItem>) :
    BaseDbFragment<BaseViewModel, ToolFragmentAboutUsBinding>() {

    /**
     * 初始化view
     */
    override fun initView(savedInstanceState: Bundle?){
        // The close image finishes the whole host activity through CloseAction, not just this
        // fragment.
        mDatabind.imageView4.setOnClickListener {
            CloseAction().closePage()
        }
        adjustStatusBarPadding()
    }

    inner class CloseAction() {
        fun closePage() {
            mActivity.finish()
        }
    }

    /**
     * 设置内容在状态栏之下
     */
    private fun adjustStatusBarPadding() {
        // The status bar is made transparent so content can draw behind it, and the flStatusBar
        // placeholder then takes the bar's height so the visible content starts below it.
        StatusBarUtils.setTransparentStatusBar(mActivity) // 设置状态栏透明

        val statusBarView = mDatabind.flStatusBar
        val statusBarHeight =
            StatusBarUtils.getStatusBarHeight(activity)  // getStatusBarHeight() 方法用于获取状态栏高度，可忽略具体实现细节
        statusBarView.setViewHeight(statusBarHeight)


    }

    /**
     * 懒加载
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // 应用名称
        try {
            // Any Throwable from the name lookup is swallowed independently of the icon lookup
            // below, so one failing does not stop the other.
            mDatabind.aboutusNoStr.text = AppInfoUtil.getAppName(
                AppContext.mApp
            )
        } catch (_: Throwable) {
        }

        // 应用图标
        try {
            mDatabind.aboutusNo.setImageDrawable(
                AppInfoUtil.getAppIcon(
                    AppContext.mApp
                )
            )
        } catch (_: Throwable) {
        }

        // For example, a version name of "1.2.0" is shown as "v1.2.0".
        mDatabind.aboutusVersion.text = "v" + VersionUtil.getVersionName()

        // 备案号
        mDatabind.recordNumber.text = "${AppConfigModel.config.app_record_number}"
        // With an empty aboutList the list view is hidden entirely and SettingListHelper is never
        // called.
        if (aboutList.isNotEmpty()) {
            mDatabind.rclData.visibility = View.VISIBLE
            SettingListHelper.bindList(
                this,
                mActivity,
                mDatabind.rclData,
                aboutList
            )
        } else {
            mDatabind.rclData.visibility = View.GONE
        }
    }

    /**
     * 布局
     */
    override fun layoutId(): Int {
        return R.layout.tool_fragment_about_us
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
