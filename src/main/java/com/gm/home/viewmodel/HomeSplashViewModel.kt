/*
 * Drives the splash screen: it runs a fake progress counter, loads the app config, then picks
 * between going to main, going home or showing a splash ad. Construction starts the counter at
 * once, ticking on a Handler. initData calls loadConfig, which either fetches the config, retrying
 * on failure, or calls loadSplash directly. loadSplash reads the config and the stored entry type
 * to choose the next screen. Results reach the UI only through the MutableLiveData getters, so the
 * screen must observe them and call attachViews before the ad branch runs.
 */
package com.gm.home.viewmodel

import android.os.Handler
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.anythink.core.api.ATAdInfo
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.AppManager
import com.garrilix.common.model.AppConfigModel
import com.garrilix.lib_ad_topon.TopOnSdkInitializer
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import java.lang.ref.WeakReference
import kotlin.system.exitProcess
import unnamed.AdDisplayHelper
import unnamed.AdEventListener
import unnamed.AdIdUtils
import unnamed.ApiCallback
import unnamed.ToastUtil
import unnamed.LogUtil
import unnamed.PreferenceStore
import unnamed.UmengEventTracker
import unnamed.UserManager

class HomeSplashViewModel : BaseViewModel() {
    private val tag = HomeSplashViewModel::class.java.simpleName
    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model, so
     * every tick and delayed post runs there.
     */
    private val handler: Handler = Handler() //创建Handler对象，用来执行定时任务
    /**
     * Set again on each tick by advanceProgress, so later ticks use the delay for the current
     * progress range.
     */
    private var delayMillis = 100L //设置定时任务的时间间隔

    private val progressLiveData = MutableLiveData<Int>()

    /**
     * Each of these is created in init before anything can post to it.
     */
    private lateinit var adShown: MutableLiveData<Boolean>
    private lateinit var realAdShown: MutableLiveData<Boolean>
    private lateinit var jumpToMain: MutableLiveData<Boolean>

    private lateinit var gotoHome: MutableLiveData<Boolean>

    private lateinit var configSuccess: MutableLiveData<Boolean>

    /**
     * Set only when loadSplash reaches the ad branch, so resume re-runs loadSplash until an ad has
     * been started.
     */
    private var splashStarted = false
    private var configLoader: AppConfigModel? = null
    /**
     * Weak references, so the view model does not keep a finished activity or its container alive.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null
    private var containerRef: WeakReference<FrameLayout>? = null

    private var progress: Int = 0
    private var skipped = false

    /**
     * Counts failures for every error code, but only the retry limit in the else branch reads it.
     */
    private var retryCount = 0

    init {
        progress = 0//0---100
        jumpToMain = MutableLiveData()
        gotoHome = MutableLiveData()
        adShown = MutableLiveData()
        realAdShown = MutableLiveData()
        configSuccess = MutableLiveData()
        // Ticking begins at construction, before initData or the config request.
        scheduleTick()
        retryCount = 0
    }

    private fun loadConfig() {
        // Runs on every call, so retries and the 11003 reload initialize the ad SDK again.
        TopOnSdkInitializer.init(
            AppContext.mApp,
            AdIdUtils.getAppId(),
            AdIdUtils.getAppKey(),
            false
        )
        // If the config is already new, no request is made and the splash decision runs at once.
        if (!AppConfigModel.config.isNewConfig) {
            //获取app配置
            configLoader = AppConfigModel(object : ApiCallback {
                override fun onFail(errCode: Int, errMsg: String?) {
                    LogUtil.log(tag, "获取配置失败-errCode :$errCode errMsg $errMsg")
                    retryCount++
                    when (errCode) {
                        // Logs the user out and requests the config again; this path has no retry
                        // limit.
                        11003 -> {
                            UserManager.getInstance().logout()
                            loadConfig()
                        }
                        11005 -> {//被注销 ，
                            // Marks the splash as skipped before the toast and before leaving.
                            setSkipped(true)
                            if (TextUtils.isEmpty(errMsg)) {
                                ToastUtil.report("您已成功注销账号，感谢您的使用！")
                                gotoHome.setValue(true)
                                exitProcess(0)

                            } else {
                                ToastUtil.report(errMsg)
                                // Delayed by one second so the toast can show; clear removes this
                                // pending post along with the ticks.
                                handler.postDelayed({
                                    AppManager.getInstance().finishAll()
                                }, 1000)
                            }
                        }
                        11006 -> {
                            if (!TextUtils.isEmpty(errMsg)) {
                                ToastUtil.report(errMsg)
                            }
                            AppManager.getInstance().finishAll()
                        }
                        11007 -> {
                            if (!TextUtils.isEmpty(errMsg)) {
                                ToastUtil.report(errMsg)
                            }
                            AppManager.getInstance().finishAll()
                        }
                        else -> {
                            // With retryCount raised before this check, the first and second
                            // failures retry, and the third (retryCount 3) sends the user to main.
                            if (retryCount < 3) {
                                loadConfig()
                            } else {
                                getJumpToMain().setValue(true)
                            }
                        }
                    }
                }

                override fun onSuccess(errCode: Int, errMsg: String?) {
                    LogUtil.log(tag, "获取配置成功-onSuccess :---")
                    // Only signals success; this method does not go on to loadSplash.
                    getConfigSuccess().setValue(true)
                }
            })
            configLoader?.requestConfig()
        } else {
            loadSplash()
        }
    }

    /**
     * Steps progress by 5 or 4 (alternating on parity) while 80 or below, then by 1. From 0: 0, 5,
     * 9, 13, …, 77, 81, then 82, 83, … up to 100.
     */
    private fun advanceProgress(current: Int) {
        var next: Int = 1
        // Reads the field, not the parameter; they are equal because scheduleTick passes the
        // field.
        if (progress > 80) {
            next = current + 1
        } else {//小于0~80的时候 快点进入80以上开始变慢
            next = if (current % 2 == 0) {
                current + 5
            } else {
                current + 4
            }
        }

        progressLiveData.value = next
        progress = next

        // The delay grows as progress nears 100, from 80 ms to 10 s at 97–99. At 100 no tick is
        // posted and the counter stops.
        if (progress < 100) {
            if ((0 <= progress) && (progress < 11)) {
                delayMillis = 80L
            } else if ((11 <= progress) && (progress < 86)) {
                delayMillis = 100L
            } else if ((86 <= progress) && (progress < 88)) {
                delayMillis = 500L
            } else if ((88 <= progress) && (progress < 91)) {
                delayMillis = 1000L
            } else if ((91 <= progress) && (progress < 94)) {
                delayMillis = 3000L
            } else if ((94 <= progress) && (progress < 97)) {
                delayMillis = 3000L
            } else if ((97 <= progress) && (progress < 100)) {
                delayMillis = 10000L
            }
            scheduleTick()
        }
    }

    private fun scheduleTick() {
        // The lambda reads progress when it runs, not when it is posted.
        handler.postDelayed(Runnable { advanceProgress(progress) }, delayMillis)
    }

    fun clear() {
        // Drops every pending tick and delayed post on this handler, including the delayed
        // finishAll.
        handler.removeCallbacksAndMessages(null)
        activityRef?.clear()
        AppContext.mApp.setSplashShowing(false)
    }

    fun tryShowRealAd(): Boolean {
        AppConfigModel.config.also {//真广告展示的时候
            // When the config asks for a real ad, the counter is stopped so it no longer drives
            // the screen.
            if (it.is_show_real == 1) {
                realAdShown.value = true
                //清楚定时任务的消息
                handler.removeCallbacksAndMessages(null);
                return true
            }
        }
        return false
    }

    fun getJumpToMain(): MutableLiveData<Boolean> {
        return jumpToMain;
    }

    fun getConfigSuccess(): MutableLiveData<Boolean> {
        return configSuccess;
    }

    fun getSplashStarted(): Boolean {
        return splashStarted
    }

    fun getProgressLiveData(): MutableLiveData<Int> {
        return progressLiveData;
    }

    fun getHandler(): Handler {
        return handler;
    }

    fun getSkipped(): Boolean {
        return skipped
    }

    fun setSkipped(skipped: Boolean) {
        this.skipped = skipped
    }

    fun getGotoHome(): MutableLiveData<Boolean> {
        return gotoHome;
    }

    fun onFocusChanged(hasFocus: Boolean) {
    }

    fun attachViews(activity: FragmentActivity, splashContainer: FrameLayout) {
        // Only the first activity and container are kept; later calls are ignored.
        if (activityRef == null) {
            activityRef = WeakReference(activity)
        }
        if (containerRef == null) {
            containerRef = WeakReference(splashContainer)
        }
    }

    fun initData() {
        LogUtil.log(tag, "initData---")

        loadConfig()
        UmengEventTracker.getInstance().onEvent(AppContext.mApp.applicationContext, "count_splash")
    }

    /**
     * Checks run in order and the first match wins; only the final else shows an ad.
     */
    fun loadSplash() {
        LogUtil.log(tag, "loadSplash-initMSdkModule start ")
        // A missing key counts as 1. Any value other than 0 or 1 falls through to the ad branch.
        val entryType = PreferenceStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)
        if (AppContext.mApp.isPrivacyAgreed()) {
            jumpToMain.value = true
        } else if (entryType == 1 && !AppConfigModel.config.isStoreKpSwitch) {
            jumpToMain.value = true
        } else if (entryType == 0
            && !AppConfigModel.config.isXxlKpSwitch
        ) {
            // The module is initialized before the jump is posted.
            AppContext.mApp.initMSdkModule().also {
                jumpToMain.value = true
            }
        } else if (entryType == 0 && AppContext.mApp.isXxlAvailable()) {
            gotoHome.value = true
        } else {
            // Marked before the ad request, so resume will not start a second ad.
            splashStarted = true;
            AppContext.mApp.setSplashShowing(true)
            // 开屏广告
            activityRef?.get()?.let {
                // attachViews must have stored a container that is still alive, or the !! throws.
                // With no activity, no ad is requested, but the load event is still counted.
                AdDisplayHelper.showAdInContainer(
                    it,
                    "启动页开屏", containerRef?.get()!!,
                    object : AdEventListener {
                        override fun onAdShow(entity: ATAdInfo?) {
                            super.onAdShow(entity)
                            adShown.value = true
                        }

                        override fun onAdClosed(entity: ATAdInfo?) {
                            super.onAdClosed(entity)
                            jumpToMain.setValue(true)

                        }

                        // Close, load failure and show failure move on to main (a load failure also comes as a show failure).
                        override fun onAdLoadFailed(errorCode: String?, errorMsg: String?) {
                            super.onAdLoadFailed(errorCode, errorMsg)

                            jumpToMain.setValue(true)

                        }

                        override fun onAdClick(entity: ATAdInfo?) {
                            super.onAdClick(entity)

                        }

                        override fun onAdVideoStart(entity: ATAdInfo?) {
                            super.onAdVideoStart(entity)
                        }

                        override fun onAdShowFailed(entity: ATAdInfo?) {
                            super.onAdShowFailed(entity)
                            // The guard stops a second post to jumpToMain when a load failure was
                            // already handled.
                            if (jumpToMain.value != true) jumpToMain.setValue(true)
                        }
                    })
            }
            UmengEventTracker.getInstance()
                .onEvent(AppContext.mApp.applicationContext, "count_splash_load")
        }
    }

    fun resume() {
        if (!splashStarted) {
            loadSplash()
        }
        // Clears the skipped flag on each resume, then restarts ticking.
        skipped = false
        scheduleTick()
    }

    fun getRealAdShown(): MutableLiveData<Boolean> {
        return realAdShown;
    }

    fun getAdShown(): MutableLiveData<Boolean> {
        return adShown;
    }
}
