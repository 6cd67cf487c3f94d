/*
 * Shows a splash screen's progress bar, progress text and progress layout, taking updates through
 * the FeedSplashView callbacks. The viewReady flag, set in initView and cleared in onDestroyView,
 * decides whether each setter writes to the binding at once or launches a coroutine on
 * lifecycleScope that runs once the fragment is started. Icon and title updates are ignored. Any
 * Throwable thrown while touching the binding is caught and dropped.
 */
package com.gm.home.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.home.activity.databinding.FeedHomeSplashActivityBinding
import com.garrilix.common.base.base.BaseDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.FeedSplashHelper
import unnamed.FeedSplashView

class FeedSplashFragment : BaseDbFragment<BaseViewModel, FeedHomeSplashActivityBinding>(),FeedSplashView{

    override fun setIcon(icon: Drawable) {
        //No-op
    }

    override fun setTitle(name: String) {
        //No-op
    }

    /**
     * True only between initView and onDestroyView, the window in which the setters write to
     * mDatabind directly.
     */
    private var viewReady = false
    private var showProgress = true

    override fun initView(savedInstanceState: Bundle?) {
        FeedSplashHelper.initStatusBar(mActivity)
        viewReady = true
        // showProgress starts true and nothing here changes it, so each new view starts with the
        // layout visible.
        if (showProgress) {
            mDatabind.feedProgressLay.visible()
        } else {
            mDatabind.feedProgressLay.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Until the next initView the setters queue their updates for the new view.
        viewReady = false
    }

    /**
     * The value goes to the bar as given, so a call with 40 before initView is applied only after
     * the fragment reaches started.
     */
    override fun setProgress(progress: Int) {
        if (viewReady) {
            try {
                mDatabind.progressBar.progress = progress
            } catch (e: Throwable) {
            }
        } else {
            // Binding not ready yet: defer until the lifecycle is started
            lifecycleScope.launchWhenStarted {
                try {
                    mDatabind.progressBar.progress = progress
                } catch (e: Throwable) {
                }
            }
        }
    }

    override fun setDescText(desc: String) {
        if (viewReady) {
            try {
                mDatabind.progressText.text = desc
            } catch (e: Throwable) {
            }
        } else {
            lifecycleScope.launchWhenStarted {
                try {
                    mDatabind.progressText.text = desc
                } catch (e: Throwable) {
                }
            }
        }
    }

    /**
     * Shows or hides the progress layout by the same direct-or-deferred rule as the other setters.
     */
    fun isShowProgressLayout(show: Boolean) {
        if (viewReady) {
            try {
                if (show) {
                    mDatabind.feedProgressLay.visible()
                } else {
                    mDatabind.feedProgressLay.gone()
                }
            } catch (e: Throwable) {
            }
        } else {
            lifecycleScope.launchWhenStarted {
                try {
                    if (show) {
                        mDatabind.feedProgressLay.visible()
                    } else {
                        mDatabind.feedProgressLay.gone()
                    }
                } catch (e: Throwable) {
                }
            }
        }
    }

}
