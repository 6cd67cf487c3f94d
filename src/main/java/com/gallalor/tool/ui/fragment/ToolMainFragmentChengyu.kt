package com.gallalor.tool.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.gallalor.library.tool.databinding.ToolFragmentChengyuMainBinding
import com.gallalor.tool.ext.initMain
import com.google.android.material.navigation.NavigationBarView
import com.garrilix.common.base.base.BaseDbFragment
import com.garrilix.qwdp.ext.consumeLongClicks
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ActivityHelper
import unnamed.TabConfig
import unnamed.TabEntry

/**
 * Main screen with a bottom navigation bar over a ViewPager. Each tab from TabConfig maps to one
 * page.
 */
class ToolMainFragmentChengyu : BaseDbFragment<BaseViewModel,ToolFragmentChengyuMainBinding>(), NavigationBarView.OnItemSelectedListener {

    // 当前选中的 Tab 位置
    private var selectedPosition = 0


    // Tab 配置列表（经 TabConfig 获取）
    private var tabs = listOf<TabEntry>()


    /**
     * 初始化底部导航栏
     * 1. 遍历 Tab 配置创建菜单项及图标
     * 2. 注册底部导航切换监听并处理长按
     */
    private fun initBottomNavigation() {
        // 禁用 Material Design 默认的图标着色
        mDatabind.bottomNavigation.itemIconTintList = null
        // 通过 TabConfig 获取 Tab 列表
        tabs = TabConfig.tabs

        // 仅当 Tab 列表非空时才初始化导航
        if (tabs.isNotEmpty()) {

            // Pages come from the tabs' fragments. A tab without a fragment gets an empty page, so
            // a page index stays equal to the tab's list index.
            mDatabind.viewPager.initMain(
                this,
                tabs.map { it.fragment ?: Fragment() }
            )


            // 为每个 Tab 创建底部导航菜单项（含图标和标题）
            mDatabind.bottomNavigation.apply {
                itemIconTintList = null
                // The menu id is tab.position and the order is the list index. Selection reads the
                // order, so a page index equals the tab's list index.
                tabs.forEachIndexed { index, tab ->
                    // 添加菜单项：组ID=0, 菜单ID=Tab的position, 排序=下标
                    val menuItem = menu.add(0, tab.position, index, tab.title)
                    // 通过 TabConfig 获取图标 Drawable 并设置到菜单项
                    TabConfig
                        .getTabDrawable(context, tab)?.let { icon ->
                            menuItem.icon = icon
                        }
                }
                // 注册底部导航切换监听
                setOnItemSelectedListener(this@ToolMainFragmentChengyu)
                // 传入 Tab position 列表，屏蔽底部导航栏 Tab 的长按
                consumeLongClicks(this, tabs.map { it.position })
            }
        }
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(bundle: Bundle?) {
        // 状态栏适配
        ActivityHelper.applyStatusBar(mActivity)
        initBottomNavigation()
    }


    /**
     * 底部导航切换：切换 ViewPager 显示的 Tab
     */
    @SuppressLint("ResourceAsColor")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // This reads the order, not the id, because the order matches the ViewPager index.
        selectedPosition = item.order
        // 页面安全检查：position 超出 ViewPager 页面数量则忽略
        val itemCount = mDatabind.viewPager.adapter?.itemCount ?: 0
        if (selectedPosition !in 0 until itemCount) {

            return false
        }

        // false switches pages without the scroll animation.
        mDatabind.viewPager.setCurrentItem(selectedPosition, false)

        return true
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
