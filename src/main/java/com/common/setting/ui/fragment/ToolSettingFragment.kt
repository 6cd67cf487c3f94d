/*
 * Lists the rows passed to the constructor in a vertical ToolSettingAdapter list and routes each
 * tap by the words in the row's name. A row that matches no word opens its url in WebViewActivity.
 * Both the CLICK binding variable and the imageView4 listener finish the host activity through
 * ActivityFinisher.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.setting.tool.BR
import com.common.setting.tool.databinding.ToolFragmentSettingBinding
import com.common.setting.ui.adapter.ToolSettingAdapter
import com.common.setting.ui.viewmodel.SettingViewModel
import com.common.setting.utils.SettingUtil
import com.gallalor.library.tool.R
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.common.webview.WebViewActivity
import unnamed.AboutResult
import unnamed.StatusBarUtils
import unnamed.setViewHeight

/**
 * 设置: the server's settings rows (cache size, version check, account deletion, consent, web pages).
 */
class ToolSettingFragment(private val settingList: List<AboutResult.AboutItem>) :
    BaseDbFragment<SettingViewModel, ToolFragmentSettingBinding>() {

    /**
     * Bound as the layout's CLICK variable, and its finish() closes the host activity.
     */
    inner class ActivityFinisher {
        fun finish() = mActivity.finish()
    }

    override fun layoutId(): Int = R.layout.tool_fragment_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setVariable(BR.CLICK, ActivityFinisher())
        mDatabind.imageView4.setOnClickListener { ActivityFinisher().finish() }
        mDatabind.flStatusBar.setViewHeight(StatusBarUtils.getStatusBarHeight(activity))
        val adapter = ToolSettingAdapter()
        mDatabind.rclData.layoutManager = LinearLayoutManager(mActivity)
        mDatabind.rclData.adapter = adapter
        adapter.setNewData(settingList.toMutableList())
        adapter.setOnItemClickListener { _, view, position ->
            val item = adapter.data[position]
            // Names are matched by substring and the first match wins, so a name containing both
            // 缓存 and 版本 clears the cache.
            when {
                // Passes the tapped row's tv_more view to clearCache together with the activity.
                item.name.contains("缓存") -> SettingUtil.clearCache(mActivity, view.findViewById<TextView>(R.id.tv_more))
                // this is the fragment here, since the click lambda has no receiver of its own.
                item.name.contains("版本") -> SettingUtil.getNewVersion(this)
                item.name.contains("注销") -> SettingUtil.openLogOut(mActivity)
                item.name.contains("隐私协议授权") -> SettingUtil.toUserAgreement(mActivity)
                else -> WebViewActivity.start(mActivity, item.url, item.name, true)
            }
        }
    }
}
