/*
 * Groups settings actions: checking for updates, clearing the cache, showing the withdraw-privacy
 * dialog, and opening the settings, about and log-out screens in BaseReplaceFragmentActivity. One
 * lazily built SettingViewModel serves every update check and lives with this object rather than
 * with any screen.
 */
package com.common.setting.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.common.setting.ui.dialog.WithdrawPrivacyDialog
import com.common.setting.ui.fragment.AboutUsFragment
import com.common.setting.ui.fragment.ToolLogOutFragment
import com.common.setting.ui.fragment.ToolSettingFragment
import com.common.setting.ui.viewmodel.SettingViewModel
import com.garrilix.common.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import unnamed.AboutResult
import unnamed.CacheUtils
import unnamed.ClickFilter
import unnamed.ToastUtil
import unnamed.VersionUtil

object SettingUtil {

    /**
     * Built on the first update check and then kept for the life of the process, shared by all
     * later calls.
     */
    private val settingViewModel by lazy { SettingViewModel() }

    fun getNewVersion(fragment: Fragment) {
        // A null result counts as up to date. Only a version above the local code opens the update
        // dialog.
        settingViewModel.requestNewVersion { updateInfoBean ->
            if (updateInfoBean == null) {
                ToastUtil.showToast("当前已是最新版本")
            }
            updateInfoBean?.let {
                //对比版本
                if (updateInfoBean.version > VersionUtil.getVersionCode()) {
                    val updateDialogManager = UpdateDialogManager()
                    updateDialogManager.checkAndShowUpdate(fragment, updateInfoBean)
                } else {
                    ToastUtil.showToast("当前已是最新版本")
                }
            }
        }
    }

    fun clearCache(
        activity: AppCompatActivity,
        cacheSize: TextView?
    ) {
        // If clearCache throws, both the toast and the label update are skipped, and the error is
        // only printed.
        try {
            CacheUtils.clearCache(activity)
            ToastUtil.showSuccessToast("清除成功")
            // Shows the size left after clearing; a null view skips this.
            cacheSize?.setText(CacheUtils.getCacheSizeMb(activity) + "MB")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openSettings(activity: AppCompatActivity, list: List<AboutResult.AboutItem>) {
        BaseReplaceFragmentActivity.start(
            ToolSettingFragment(
                list
            ), activity
        )
    }

    fun toUserAgreement(activity: Activity) {
        // Taps that ClickFilter rejects for this key with the 400 argument do nothing, so repeated
        // taps do not stack dialogs.
        if (ClickFilter.canClick("toUserAgreement", 400)) {
            // On confirm, the dialog opens the system app-details page for this package, where the
            // user manages the app's permissions and data.
            val popupView: BasePopupView = WithdrawPrivacyDialog(activity) {
                val mIntent = Intent()
                mIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                mIntent.data = Uri.parse("package:" + activity.packageName)
                activity.startActivity(mIntent)
            }
            XPopup.Builder(activity)
                .asCustom(popupView)
            popupView.show()
        }
    }

    fun openAboutUs(activity: AppCompatActivity, list: List<AboutResult.AboutItem>) {
        BaseReplaceFragmentActivity.start(
            AboutUsFragment(
                list
            ), activity
        )
    }

    /**
     * Unlike the settings and about screens, log-out needs no about-item list.
     */
    fun openLogOut(activity: AppCompatActivity) {
        BaseReplaceFragmentActivity.start(ToolLogOutFragment(), activity)
    }

}
