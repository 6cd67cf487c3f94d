/*
 * Runs the launch screen: it picks a splash fragment, shows load progress from the view model,
 * runs the real-name and anti-addiction checks, and then opens AgreementActivity or
 * ToolMainActivity, or just finishes. initView sets up the fragment and either navigates at once
 * or calls initData. After that, the LiveData observers in createObserver react to progress,
 * config loading, ad events and jump or home signals. These paths share splashFragment, which
 * stays null if the fragment is not a SplashView, and the view model's handler, which holds both
 * the splash posts and the uid show and hide posts.
 */
package com.gm.home.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.Fragment
import com.gm.home.dialog.RealNameAuthCloseDialog
import com.gm.home.dialog.RealNameAuthDialog
import com.gm.home.fragment.FeedSplashFragment
import com.gm.home.helper.PreventAddictionHelper
import com.gm.home.viewmodel.HomeSplashViewModel
import com.gm.home.viewmodel.RealNameAuthViewModel
import com.home.activity.R
import com.home.activity.databinding.HomeSplashActivityBinding
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.AppManager
import com.garrilix.common.app.appViewModel
import com.garrilix.common.base.base.BaseDbActivity
import com.garrilix.common.bean.RealNameAuthResultBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.model.AndroidAppViewModel
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.AppInfoProvider
import unnamed.FragmentPair
import unnamed.NetworkChecker
import unnamed.PreferenceStore
import unnamed.SplashView
import unnamed.UserManager
import unnamed.WebUrlHelper

class HomeSplashActivity : BaseDbActivity<HomeSplashViewModel, HomeSplashActivityBinding>() {

    /**
     * Read once in initView from KEY_SHOW_GUIDE, default true; navigateNext reads the preference
     * again rather than this field.
     */
    private var showGuide = false
    /**
     * Set only when the chosen fragment implements SplashView; every call uses ?., so any other
     * fragment gets no title, icon or progress updates.
     */
    private var splashFragment: SplashView? = null

    /**
     * Created on the first submit from the auth dialog and reused for later submits.
     */
    private var realNameAuthViewModel: RealNameAuthViewModel? = null
    /**
     * Kept so a repeated showRealNameAuthDialog can dismiss the old dialog and onSuccess can close
     * the current one.
     */
    private var realNameAuthDialog: BasePopupView? = null

    override fun createObserver() {
        // For example, 60 updates the text and the bar, while 100 or more clears pending handler
        // posts and navigates.
        mViewModel.getProgressLiveData().observe(this) { progress ->
            if (progress >= 100) {
                cancelPendingSplash()
                navigateNext()
            } else {
                splashFragment?.setDescText(WebUrlHelper.getLoadingText(this@HomeSplashActivity))
                splashFragment?.setProgress(progress)
            }
        }
        mViewModel.getConfigSuccess().observe(this) {
            // After onSaveInstanceState the whole config reaction is skipped: no URL write, no
            // loaded flag and no uid post.
            if (supportFragmentManager.isStateSaved) return@observe
            // When toolSwitch is 0, the configured web URL is stored, or an empty string if it is
            // null.
            if (AppConfigModel.config.toolSwitch == 0) {
                PreferenceStore.putString("game_web_url", AppConfigModel.config.game_web_url ?: "")
            }
            appViewModel().getConfigLoadedLiveData().value = true
            Log.e("HomeSplashViewModel", "获取配置成功-mIsLoadSplash:${mViewModel.getSplashStarted()}")
            PreventAddictionHelper.getInstance().realReportAppTime()

            // Once the splash has started, the checks and loadSplash are skipped. Only
            // scheduleUidShow runs again.
            if (!mViewModel.getSplashStarted()) {
                // The checks run in the same order as in initView; a real-name ad or a reached
                // anti-addiction limit returns before loadSplash and before scheduleUidShow.
                if (mViewModel.tryShowRealAd()) return@observe
                if(AppConfigModel.config.is_show_real == 2){
                    ToastHelper.showToast("已在防沉迷系统实名过，可直接进入游戏")
                }
                if (PreventAddictionHelper.getInstance().checkReachPreventAddiction(true)) {
                    mViewModel.onFocusChanged(true)
                    return@observe
                }

                mViewModel.loadSplash()
            }
            // Also runs when the splash had already started.
            scheduleUidShow()
        }
        mViewModel.getRealAdShown().observe(this) {
            // Each real-ad signal opens the auth dialog again.
            showRealNameAuthDialog()
        }
        mViewModel.getAdShown().observe(this) {
            cancelPendingSplash()
        }
        mViewModel.getJumpToMain().observe(this) {
            navigateNext()
        }
        mViewModel.getGotoHome().observe(this){
            finish()
        }
    }


    /**
     * Every exit path, including navigateNext, the gotoHome signal and the close dialog, clears
     * the view model through here.
     */
    override fun finish() {
        super.finish()
        mViewModel.clear()
    }

    override fun initView(savedInstanceState: Bundle?) {
        try {
            val fragment: Fragment = if (
                AndroidAppViewModel.passTrialLiveData.value == true
            ) {
                FeedSplashFragment()         // 审核通过
            } else {
                // Loads a FragmentPair by a fixed class name; a missing class or a failed cast
                // falls to the outer catch, leaving no fragment placed and splashFragment null.
                Class.forName("\u0754").newInstance()  // 工具模块
                    .let { it as FragmentPair }
                    .getPrimaryFragment()
            }
            (fragment as? SplashView)?.let { splashFragment = it }

            replaceFragment(fragment, R.id.splash_content)
            // A failing name or icon lookup is caught here, so the fragment stays in place.
            try {
                splashFragment?.setDescText("")
                splashFragment?.setTitle(AppInfoProvider.getAppName(AppContext.instance))
                AppInfoProvider.getAppIcon(AppContext.instance)?.let { splashFragment?.setIcon(it) }
            } catch (e: Throwable) {
                e.printStackTrace()
            }

        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // Runs even when fragment creation failed, with no effect then.
        splashFragment?.setProgress(0)
        showGuide = PreferenceStore.getBoolean("KEY_SHOW_GUIDE", true)
        mViewModel.attachViews(this, mDatabind.adSplashContent)
        if(AppConfigModel.config.is_show_real == 2){
            ToastHelper.showToast("已在防沉迷系统实名过，可直接进入游戏")
        }
        if(mViewModel.tryShowRealAd()) return

        if (PreventAddictionHelper.getInstance().checkReachPreventAddiction(true)) {
            mViewModel.onFocusChanged(true)
            return
        }

        // First launch has KEY_SHOW_GUIDE unset, which counts as true, so it navigates at once;
        // initData runs only when the guide flag is false, the user has not agreed and the network
        // is connected.
        if (showGuide || AppContext.instance.isAgreed() || !NetworkChecker.isConnected(this)) {
            navigateNext()
        } else {
            mViewModel.initData()
        }
    }

    override fun layoutId(): Int {
        return R.layout.home_splash_activity
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, AppManager closes every activity.
        AppManager.getInstance().finishAllActivities()
    }

    private fun cancelPendingSplash() {
        // After a state save, pending posts stay queued.
        if (supportFragmentManager.isStateSaved) return
        // A null token removes every callback and message on the handler, including queued uid
        // show and hide posts.
        mViewModel.getHandler().removeCallbacksAndMessages(null)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // requestWindowFeature must run before any content is added, so it comes ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    private fun showUid(){
        // The uid stays visible for 450 ms, then the same handler hides it.
        mDatabind.uidText.setVisibility(View.VISIBLE);mDatabind.uidText.setText(UserManager.getInstance().uid)
        mViewModel.getHandler().postDelayed({
            hideUid()
        }, 450)

    }

    private fun hideUid() {
       mDatabind.uidText.setVisibility(View.GONE)
    }

    private fun scheduleUidShow() {
        mViewModel.getHandler()
            .postDelayed({ showUid() }, 1000)
    }

    private fun navigateNext() {
        // Returns when the state is saved or the view model reports the splash as skipped.
        if (supportFragmentManager.isStateSaved || mViewModel.getSkipped()) return
        Log.e("SplashDebug","isTaskRoot:${isTaskRoot}")
        Log.e("SplashDebug","KEY_SHOW_GUIDE:${PreferenceStore.getBoolean("KEY_SHOW_GUIDE", true)}")
        if (PreferenceStore.getBoolean("KEY_SHOW_GUIDE", true)) {
            // While the guide flag is still true, AgreementActivity opens with no transition
            // animation.
            startActivity(Intent(this@HomeSplashActivity, AgreementActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        } else {
            // The value defaults to 1: 1 opens ToolMainActivity with the bar at 100; any other
            // value only sets the pass-trial LiveData to true and finishes with a fade, starting
            // no activity here.
            val toMainActivity = PreferenceStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)

            if (toMainActivity == 1) {
                splashFragment?.setProgress(100)
                startActivity(Intent(this@HomeSplashActivity, ToolMainActivity::class.java))
                overridePendingTransition(0, 0)
            } else {
                appViewModel().getPassTrialLiveData().value = true
                overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)
            }
            finish()
        }

    }



    /** 显示实名认证关闭确认弹窗 */
    private fun showRealNameAuthCloseDialog() {
        // Callback type 0 finishes the activity and ends the process; other types leave things as
        // they are.
        val popupView = RealNameAuthCloseDialog(this) { type ->
            if (type == 0) {
                finish()
                System.exit(0)
            }
        }

        // Back presses and outside taps are ignored, so only the dialog's own controls close it.
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popupView)
            .show()
    }

    /** 显示实名认证弹窗 */
    private fun showRealNameAuthDialog() {
        // The view model gets onFocusChanged(true) before the dialog appears; resume is called
        // only after a successful submit.
        mViewModel.onFocusChanged(true)
        realNameAuthDialog?.let {
            if (it.isShow) {
                it.dismiss()
            }
        }

        // Type 0 asks for close confirmation. Type 1 submits, with a null name or ID number sent
        // as an empty string, and the third argument is "1" only when is_show_prevent_addiction is
        // 1.
        val popupView = RealNameAuthDialog(this) { type, name, idCard ->
            when (type) {
                0 -> {
                    showRealNameAuthCloseDialog()
                }
                1 -> {
                    if (realNameAuthViewModel == null) {
                        realNameAuthViewModel = RealNameAuthViewModel()
                    }
                    realNameAuthViewModel?.submitRealNameAuth(
                        name ?: "",
                        idCard ?: "",
                        if(AppConfigModel.config.is_show_prevent_addiction == 1)"1" else "",
                        object : RealNameAuthViewModel.RealNameAuthListener {
                            override fun onSuccess(resultBean: RealNameAuthResultBean?) {
                                // Marks the config as verified, so later is_show_real checks show
                                // the already-verified toast.
                                AppConfigModel.config.is_show_real = 2
                                ToastHelper.showToast("已在防沉迷系统实名过，可直接进入游戏")
                                realNameAuthDialog?.dismiss()
                                if(AppConfigModel.config.is_show_prevent_addiction == 1 && resultBean != null){
                                    AppConfigModel.config.is_adult = resultBean.is_adult == true
                                }
                                // If checkShowNoAdultDialog returns true, resume waits for its
                                // callback; otherwise resume runs at once below.
                                if(PreventAddictionHelper.getInstance().checkShowNoAdultDialog(this@HomeSplashActivity,resultBean){
                                    mViewModel.resume()
                                   }
                                 ) return
                                mViewModel.resume()
                            }

                            override fun onFail() {

                            }

                        }
                    )
                }
            }
        }

        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(popupView)
            .show()
        // Stored after show so the next call or onSuccess can dismiss it.
        realNameAuthDialog = popupView
    }


}
