/*
 * Fills the mine page when the view model's requestMine result arrives. It shows the name, the
 * user id and a round avatar, then binds the three server lists through SettingListHelper. It also
 * shows aboutListTwo again in a four-column grid, and a tap on a grid entry opens its url in
 * WebViewActivity. initView only sets the top spacer's height to the status bar height.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.setting.ui.adapter.ToolMineAdapter
import com.common.setting.ui.viewmodel.SettingViewModel
import com.common.setting.utils.SettingListHelper
import com.gallalor.library.tool.R
import com.garrilix.common.base.base.BaseNoDbFragment
import com.garrilix.common.webview.WebViewActivity
import unnamed.AboutResult
import unnamed.GlideImageLoader
import unnamed.StatusBarUtils
import unnamed.UserManager
import unnamed.setViewHeight

/**
 * 我的: the user's avatar, name and id, the server's rows (SettingListHelper routes their taps) and
 * the about-us entries as a grid of web pages.
 */
class ToolMineFragment : BaseNoDbFragment<SettingViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_tool_mine

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<View>(R.id.topIndexView).setViewHeight(StatusBarUtils.getStatusBarHeight(activity))
    }

    override fun initData() {
        // The result can arrive after the view is destroyed. view is then null and the result is
        // dropped.
        mViewModel.requestMine { result ->
            view?.let { showMine(it, result) }
        }
    }

    private fun showMine(root: View, result: AboutResult) {
        root.findViewById<TextView>(R.id.tv_name).text = result.name
        // The id comes from UserManager, not from the result: uid 1024 shows "ID:1024".
        root.findViewById<TextView>(R.id.tv_id).text = "ID:" + UserManager.getInstance().uid
        GlideImageLoader.loadCircleImage(context, result.userImg, root.findViewById<ImageView>(R.id.iv_avatar))
        SettingListHelper.bindList(this, mActivity, root.findViewById(R.id.rcl_data), result.aboutList,
            result.aboutListTwo, result.aboutListSetting)
        val grid = root.findViewById<RecyclerView>(R.id.rcl_data2)
        val adapter = ToolMineAdapter()
        // Four columns: ten entries fill rows of 4, 4 and 2.
        grid.layoutManager = GridLayoutManager(mActivity, 4)
        grid.adapter = adapter
        // The adapter gets a mutable copy, and clicks read adapter.data so each position maps to
        // the entry shown.
        adapter.setNewData(result.aboutListTwo.toMutableList())
        adapter.setOnItemClickListener { _, _, position ->
            WebViewActivity.start(mActivity, adapter.data[position].url, adapter.data[position].name, true)
        }
    }
}
