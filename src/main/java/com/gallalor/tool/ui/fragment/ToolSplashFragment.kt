/*
 * Splash screen fragment that shows the app icon, name, a description and a progress bar, and
 * takes updates through the SplashView setters. Each setter writes to the bound view at once after
 * initView has set viewReady, and defers earlier calls with launchWhenStarted until the lifecycle
 * reaches STARTED. Every view write is wrapped in runCatching, so an exception while setting a
 * widget is swallowed instead of reaching the caller.
 */
package com.gallalor.tool.ui.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gallalor.library.tool.databinding.ToolFragmentDuanjuSplashBinding
import com.garrilix.common.base.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AppInfoProvider
import unnamed.SplashView
import unnamed.StatusBarHelper

/**
 * 启动页 Fragment，展示应用图标、名称、描述与进度。
 */
class ToolSplashFragment : BaseDbFragment<BaseViewModel, ToolFragmentDuanjuSplashBinding>(), SplashView {

    // initView 之后才可直接操作视图，之前的更新延后到 STARTED 状态执行
    private var viewReady = false

    /**
     * Icon and name are filled from AppInfoProvider here, but any setIcon or setTitle calls
     * queued before this run later, once STARTED, so they override these defaults.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyStatusBar(mActivity)
        // The flag is raised before the defaults are applied and nothing in this class resets it.
        viewReady = true
        mDatabind.iconIv.setImageDrawable(AppInfoProvider.getAppIcon(mActivity))
        mDatabind.labelTv.text = AppInfoProvider.getAppName(mActivity)
    }

    /**
     * viewReady stays true after the view is destroyed, so later setter calls take the direct
     * branch, with runCatching absorbing any failure.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setProgress(progress: Int) {
        // For example, setProgress(40) before initView queues a coroutine that sets 40 once
        // STARTED; after initView it sets 40 immediately.
        if (viewReady) {
            runCatching {
                mDatabind.progressBar.progress = progress
            }
        } else {
            // The block runs in lifecycleScope, so it is cancelled if the fragment is destroyed
            // first.
            lifecycleScope.launchWhenStarted {
                runCatching {
                    mDatabind.progressBar.progress = progress
                }
            }
        }
    }

    override fun setIcon(icon: Drawable) {
        if (viewReady) {
            runCatching {
                mDatabind.iconIv.setImageDrawable(icon)
            }
        } else {
            lifecycleScope.launchWhenStarted {
                runCatching {
                    mDatabind.iconIv.setImageDrawable(icon)
                }
            }
        }
    }

    /**
     * initView gives descriptionTv no default, so it keeps its layout value until this runs.
     */
    override fun setDescText(desc: String) {
        if (viewReady) {
            runCatching {
                mDatabind.descriptionTv.text = desc
            }
        } else {
            lifecycleScope.launchWhenStarted {
                runCatching {
                    mDatabind.descriptionTv.text = desc
                }
            }
        }
    }

    override fun setTitle(name: String) {
        if (viewReady) {
            runCatching {
                mDatabind.labelTv.text = name
            }
        } else {
            lifecycleScope.launchWhenStarted {
                runCatching {
                    mDatabind.labelTv.text = name
                }
            }
        }
    }
}
