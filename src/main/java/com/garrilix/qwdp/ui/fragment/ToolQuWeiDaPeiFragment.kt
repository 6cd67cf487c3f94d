/*
 * Shows a fixed list of nine QuWeiDaPeiBean entries, each pairing a scene title with a suggestion
 * text, in a vertical RecyclerView. initView creates the adapter and wires its click callback, and
 * initData then builds the list and hands it to that adapter. Tapping a row opens a
 * QuWeiDaPeiDialog built for that item. The generic BaseViewModel is not used for data here.
 */
package com.garrilix.qwdp.ui.fragment

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallalor.library.tool.R
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.qwdp.adapter.ToolQuWeiDaPeiAdapter
import com.garrilix.qwdp.bean.QuWeiDaPeiBean
import com.garrilix.qwdp.databinding.ToolFragmentQuweidapeiBinding
import com.garrilix.qwdp.ui.dialog.QuWeiDaPeiDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.cancel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.setHeight
import unnamed.setImmersiveStatusBar
import unnamed.statusBarHeight
import unnamed.setWindowStatusBarColorFont

class ToolQuWeiDaPeiFragment : BaseDbFragment<BaseViewModel, ToolFragmentQuweidapeiBinding>() {
    /**
     * This is assigned in initView and read in initData, so initView must run first or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var toolQuWeiDaPeiAdapter: ToolQuWeiDaPeiAdapter

    private fun initStatusBar() {
        activity.setImmersiveStatusBar()
        mActivity.setWindowStatusBarColorFont()
        mDatabind.flStatusBar.setHeight(activity.statusBarHeight())
    }

    /**
     * The list is rebuilt on every call, and setList replaces the adapter's contents rather than
     * adding to them, so repeated calls do not duplicate rows.
     */
    override fun initData() {
        val itemList = mutableListOf(
            QuWeiDaPeiBean(
                "学习场景",
                "搭配轻柔的古典音乐，如巴赫的《哥德堡变奏曲》，能帮助集中注意力，提高学习效率。"
            ),
            QuWeiDaPeiBean(
                "瑜伽冥想场景",
                "适合舒缓宁静的新世纪音乐，比如恩雅的《Only Time》，可营造出放松身心的氛围。"
            ),
            QuWeiDaPeiBean(
                "运动健身场景",
                "可选择节奏感强、充满活力的流行或摇滚音乐，像皇后乐队的《We Will Rock You》、五月天的《离开地球表面》等，能激发动力。"
            ),
            QuWeiDaPeiBean(
                "浪漫约会场景",
                "甜蜜的爱情歌曲是不错的选择，例如周杰伦的《简单爱》，增添浪漫氛围。"
            ),
            QuWeiDaPeiBean(
                "工作办公场景",
                "可以听一些没有歌词、旋律平稳的轻音乐，如久石让的《天空之城》，有助于保持专注而不被干扰。"
            ),
            QuWeiDaPeiBean(
                "自驾旅行场景",
                "欢快的民谣或乡村音乐很合适，如赵雷的《成都》，让人在旅途中享受愉悦心情。"
            ),
            QuWeiDaPeiBean(
                "聚会派对场景",
                "节奏感强烈的电子音乐或流行舞曲，如魔力红的《Moves Like Jagger》，能带动气氛。"
            ),
            QuWeiDaPeiBean(
                "下午茶时光场景",
                "优雅的爵士音乐，如 Louis Armstrong 的《What a Wonderful World》，让时光更显惬意。"
            ),
            QuWeiDaPeiBean(
                "夜晚入睡场景",
                "轻柔的自然声音音乐或温和的古典音乐，如肖邦的《夜曲》，帮助放松身心，进入睡眠状态。"
            )
        )

        toolQuWeiDaPeiAdapter.setList(itemList)
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        // The adapter passes the tapped bean, and a new popup is built for each tap; the dialog's
        // own callback is empty, so nothing the dialog reports back is used.
        toolQuWeiDaPeiAdapter = ToolQuWeiDaPeiAdapter {
            item ->
            val quWeiDaPeiDialog: BasePopupView = XPopup.Builder(requireContext())
                .asCustom(QuWeiDaPeiDialog(requireContext(), item) {

                })
            quWeiDaPeiDialog.show()

        }
        // The RecyclerView stays empty until initData supplies the list.
        mDatabind.rvQuWeiDaPei.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mDatabind.rvQuWeiDaPei.adapter = toolQuWeiDaPeiAdapter
    }

    override fun layoutId(): Int {
        return R.layout.tool_fragment_quweidapei
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after the base class has handled destruction and cancels any coroutine still
        // running in this fragment's lifecycleScope.
        lifecycleScope.cancel()
    }
}
