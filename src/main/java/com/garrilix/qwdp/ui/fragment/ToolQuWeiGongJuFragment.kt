/*
 * A menu screen with two image buttons, each of which opens a further fragment through
 * BaseReplaceFragmentActivity.startFragment. One button opens LvXingQingDanFragment and the other
 * opens ToolboxCapsConvertFragment. The view model and initData carry no data for this screen.
 */
package com.garrilix.qwdp.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.gallalor.library.tool.R
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.common.ui.BaseReplaceFragmentActivity
import com.garrilix.qwdp.databinding.ToolFragmentQuweigongjuBinding
import kotlinx.coroutines.cancel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.setHeight
import unnamed.setImmersiveStatusBar
import unnamed.statusBarHeight
import unnamed.setWindowStatusBarColorFont

class ToolQuWeiGongJuFragment : BaseDbFragment<BaseViewModel, ToolFragmentQuweigongjuBinding>() {
    private fun onCapsClick(view: View) {
        // A new fragment instance is created for every tap.
        BaseReplaceFragmentActivity.startFragment(ToolboxCapsConvertFragment(), mActivity)
    }

    private fun initStatusBar() {
        activity.setImmersiveStatusBar()
        mActivity.setWindowStatusBarColorFont()
        mDatabind.flStatusBar.setHeight(activity.statusBarHeight())
    }

    private fun onLvXingClick(view: View) {
        BaseReplaceFragmentActivity.startFragment(LvXingQingDanFragment(), mActivity)
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        initStatusBar()
        mDatabind.ivLvXingQingDan.setOnClickListener { onLvXingClick(it) }
        mDatabind.ivZiMuZhuanHuan.setOnClickListener { onCapsClick(it) }
    }

    override fun layoutId() = R.layout.tool_fragment_quweigongju

    override fun onDestroy() {
        super.onDestroy()
        // Any coroutine still running in this fragment's lifecycleScope is cancelled after the
        // base class's onDestroy.
        lifecycleScope.cancel()
    }
}
