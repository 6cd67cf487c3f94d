/*
 * Shows a list of LvXingItem entries held by the view model and lets the user add or delete them.
 * Additions come from an AddLvXingDialog, which passes its result to saveLingGan, and deletions
 * come from the adapter's item callback, which calls delLingGan. Neither path edits the adapter
 * directly: the saveSuccess and deleteSuccess observers call getAllLingGanList, and the refreshed
 * lingGanList then reaches updateList, which fills the adapter.
 */
package com.garrilix.qwdp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gallalor.library.tool.R
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.qwdp.adapter.ToolLvXingQingDanAdapter
import com.garrilix.qwdp.databinding.ToolFragmentLvxingqingdanBinding
import com.garrilix.qwdp.ui.dialog.AddLvXingDialog
import com.garrilix.qwdp.viewmodel.ToolLingGanViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.LvXingItem
import unnamed.setHeight
import unnamed.setImmersiveStatusBar
import unnamed.statusBarHeight
import unnamed.setWindowStatusBarColorFont

class LvXingQingDanFragment : BaseDbFragment<ToolLingGanViewModel, ToolFragmentLvxingqingdanBinding>() {

    /**
     * This is assigned only in initView, and updateList reads it, so the list observer must not
     * deliver a value before initView has run or an UninitializedPropertyAccessException is
     * thrown.
     */
    lateinit var toolLvXingQingDanAdapter: ToolLvXingQingDanAdapter

    private fun onBackClick(view: View) {
        mActivity.finish()
    }

    /**
     * A null list and an empty list both show the empty layout, for example 0 items gives VISIBLE
     * and 3 items gives GONE; the adapter is handed the list, null included.
     */
    private fun updateList(list: List<LvXingItem>?) {
        // The empty view is shown only when there is nothing to list
        val emptyVisibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        mDatabind.emptyLayout.visibility = emptyVisibility
        toolLvXingQingDanAdapter.setList(list)
    }

    /**
     * The dialog's callback only saves the item, and the visible list changes later through the
     * saveSuccess observer.
     */
    private fun showAddDialog(view: View) {
        val popupView: BasePopupView = XPopup.Builder(requireContext()).asCustom(
            AddLvXingDialog(requireContext()) {
                mViewModel.saveLingGan(it)
            }
        )
        popupView.show()
    }

    /**
     * The success flag is not checked, so the list reloads after a true, false or null result
     * alike.
     */
    private fun onSaved(success: Boolean?) {
        mViewModel.getAllLingGanList()
    }

    private fun onDeleted(success: Boolean?) {
        mViewModel.getAllLingGanList()
    }

    private fun initStatusBar() {
        activity.setImmersiveStatusBar()
        mActivity.setWindowStatusBarColorFont()
        mDatabind.flStatusBar.setHeight(activity.statusBarHeight())
    }

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop receiving values once the
     * view is destroyed.
     */
    override fun createObserver() {
        mViewModel.saveSuccess.observe(viewLifecycleOwner, { success ->
            onSaved(success)
        })
        mViewModel.deleteSuccess.observe(viewLifecycleOwner, { success ->
            onDeleted(success)
        })
        mViewModel.lingGanList.observe(viewLifecycleOwner, { list ->
            updateList(list)
        })
    }

    override fun initData() {
        mViewModel.getAllLingGanList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        mDatabind.btnBack.setOnClickListener { onBackClick(it) }
        // The delete callback only forwards the item to the view model, and the row disappears
        // after the reload triggered by deleteSuccess.
        toolLvXingQingDanAdapter = ToolLvXingQingDanAdapter { item ->
            mViewModel.delLingGan(item)
        }
        mDatabind.rvLvXingQingDan.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        mDatabind.rvLvXingQingDan.adapter = toolLvXingQingDanAdapter
        mDatabind.btnAdd.setOnClickListener { showAddDialog(it) }
    }

    override fun layoutId(): Int = R.layout.tool_fragment_lvxingqingdan

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
