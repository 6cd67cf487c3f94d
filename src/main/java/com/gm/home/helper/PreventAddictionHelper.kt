/*
 * Enforces anti-addiction limits for users who are not adults: it shows blocking dialogs and
 * reports usage time to the shared view model. checkShowNoAdultDialog shows the first dialog,
 * whose button calls requestLimit. The limitResult observer then either shows an exit dialog or
 * runs the stored enterAppListener. realReportAppTime starts a loop that adds the counted seconds
 * to a stored total. The reportResult observer subtracts the seconds the server accepted from that
 * total.
 */
package com.gm.home.helper

import android.app.Activity
import android.text.TextUtils
import com.gm.home.dialog.PreventAddictionDialog
import com.gm.home.viewmodel.PreventAddictionViewModel
import com.garrilix.common.app.AppContext
import com.garrilix.common.app.AppManager
import com.garrilix.common.bean.PreventAddictionBean
import com.garrilix.common.bean.RealNameAuthResultBean
import com.garrilix.common.model.AppConfigModel
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppUtils
import unnamed.LazyValue
import unnamed.LogUtil
import unnamed.PreferenceStore

/**
 * The private constructor is handed to the companion's LazyValue base, which is the only place in
 * the code here that creates an instance.
 */
class PreventAddictionHelper private constructor() {

    /**
     * Set by checkShowNoAdultDialog and invoked only when a limit result carries no tip.
     */
    private var enterAppListener: (() -> Unit)? = null
    /**
     * Each new dialog replaces this reference, and the observer handlers dismiss the previous
     * dialog first.
     */
    private var popupView: BasePopupView? = null

    @Volatile
    private var reportingAppTime: Boolean = false

    @Volatile
    private var appTimeSeconds: Int = 0

    /**
     * Content of the tip last shown by checkReachPreventAddiction, so the same tip is not shown
     * again until its dialog's button clears this.
     */
    private var lastTipContent: String = ""

    internal companion object : LazyValue<PreventAddictionHelper>(::PreventAddictionHelper) {
        private val viewModelDelegate = lazy { PreventAddictionViewModel() }
        private val viewModel get() = viewModelDelegate.value
    }

    init {
        // Both observers use observeForever, so results are handled whatever state the activities
        // are in.
        initObserver()
    }

    private fun finishApp() {
        GlobalScope.launch {
            // Exit waits 150 ms after the dialog's dismiss call.
            delay(150)
            AppManager.instance.exitApp()
        }
    }


    private fun initObserver() {
        viewModel.reportResult.observeForever {
            handleReportSuccess(it)
        }
        viewModel.limitResult.observeForever {
            showPreventAddictionTip(it)
        }
    }

    private fun showPreventAddictionTip(data: PreventAddictionBean?) {
        if (data == null) return
        popupView?.dismiss()
        if (data.tip != null) {
            popupView = PreventAddictionDialog.show(
                AppManager.instance.topActivity,
                2,
                data.tip
            ) {
                popupView?.dismiss()
                finishApp()
            }
        } else {
            // A null tip means no limit applies, so app entry continues.
            enterAppListener?.invoke()
        }
    }



    private fun handleReportSuccess(result: PreventAddictionBean?) {
        if (result == null) return

        val total = PreferenceStore.getInt("KEY_APP_USE_DURATION_AT_PREVENT_ADDICTION", 0)
        // Example: stored 300 and accepted 240 leave 60. Accepted 400 is more than 300, so the
        // total becomes 0. A null value counts as 0 and leaves 300.
        val surplus = (result.reportSuccessTime
            ?: 0).takeIf { it <= total }?.let { total - it } ?: 0
        PreferenceStore.putInt("KEY_APP_USE_DURATION_AT_PREVENT_ADDICTION", surplus)

        popupView?.dismiss()
        if (result.tip != null) {
            popupView = PreventAddictionDialog.show(
                AppManager.instance.topActivity,
                2,
                result.tip
            ) {
                popupView?.dismiss()
                finishApp()
            }
        }
    }


    @Synchronized
    private fun reportSavedUsage() {
        // In the background the stored seconds keep growing and are reported on a later flush.
        if (!AppUtils.isForeground(AppContext.context)) return
        val savedUsageDuration = PreferenceStore.getInt("KEY_APP_USE_DURATION_AT_PREVENT_ADDICTION", 0)
        if (savedUsageDuration > 0) {
            viewModel.reportUseTime(savedUsageDuration)
        }
    }

    /**
     * 判断是否到达防沉迷总时长
     * @param showIfReach 若到达了防沉迷总时长  是否展示户主提示
     */
    @Synchronized
    fun checkReachPreventAddiction(showIfReach: Boolean?): Boolean {
        // Returns false when the feature is off, the user is an adult or there is no tip.
        // Otherwise it returns true whether or not a dialog is shown.
        if (AppConfigModel.config?.is_show_prevent_addiction == 0) return false
        if (AppConfigModel.config?.isIs_adult == true) return false

        val tip = AppConfigModel.config?.tip ?: return false
        if (showIfReach == true && !TextUtils.equals(tip.content, lastTipContent)) {
            lastTipContent = tip.content ?: ""
            popupView = PreventAddictionDialog.show(
                AppManager.instance.topActivity,
                2,
                AppConfigModel.config?.tip
            ) {
                popupView?.dismiss()
                // Clearing this lets the same tip appear again on the next check.
                lastTipContent = ""
                finishApp()
            }
        }

        return true
    }

    fun checkShowNoAdultDialog(
        activity: Activity,
        realNameAuthResultBean: RealNameAuthResultBean?,
        enterAppListener: () -> Unit
    ): Boolean {
        LogUtil.d(
            "PreventAddictionHelper",
            "checkShowNoAdultDialog  is_adult=${realNameAuthResultBean?.is_adult}  is_show_prevent_addiction=${AppConfigModel.config?.is_show_prevent_addiction}"
        )
        this.enterAppListener = enterAppListener
        // The dialog appears only for a confirmed non-adult with the feature set to 1 and a tip
        // present. Otherwise the caller gets false.
        if (realNameAuthResultBean?.is_adult == false && AppConfigModel.config?.is_show_prevent_addiction == 1 && realNameAuthResultBean.tip != null) {
            popupView = PreventAddictionDialog.show(
                activity,
                1,
                realNameAuthResultBean.tip
            ) {
                // The answer arrives later through the limitResult observer, which calls
                // showPreventAddictionTip.
                viewModel.requestLimit()
            }
            return true
        }
        return false
    }


    @Synchronized
    fun realReportAppTime() {
        if (AppConfigModel.config!!.is_show_prevent_addiction == 0) return

        if (AppConfigModel.config?.isIs_adult == true) return

        if (reportingAppTime) return

        LogUtil.d("PreventAddictionHelper", "realReportAppTime")
        reportingAppTime = true


        GlobalScope.launch(Dispatchers.IO){
            delay(1 * 1000)
            while (true) {
                appTimeSeconds += 1//统计时间
                withContext(Dispatchers.Main) {
                    // Every 120 ticks of about one second, the counted time is added to the stored
                    // usage, the counter resets and stored usage is reported on the main thread.
                    if (appTimeSeconds >= 60 * 2) {
                        // Example: a stored 300 plus 120 counted seconds becomes 420.
                        PreferenceStore.putInt("KEY_APP_USE_DURATION_AT_PREVENT_ADDICTION", PreferenceStore.getInt("KEY_APP_USE_DURATION_AT_PREVENT_ADDICTION", 0) + appTimeSeconds)
                        appTimeSeconds = 0
                        if (AppConfigModel.config != null&&!AppConfigModel.config!!.isIs_adult) {
                            reportSavedUsage()
                        }
                    }
                }
                delay(1 * 1000)
            }
        }


    }


}
