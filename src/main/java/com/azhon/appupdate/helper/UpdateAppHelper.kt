package com.azhon.appupdate.helper

import android.app.Activity
import com.azhon.appupdate.viewmodel.UpdateAppViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.reference.KWeakReference
import unnamed.LazyValue
import unnamed.PopupManager
import unnamed.UpdateDialog
import unnamed.VersionUtil

class UpdateAppHelper private constructor() {

    private val activityRef = KWeakReference<Activity?>()

    private var activity by activityRef

    private var updateType: String = ""

    /**
     * 检查更新
     * manualCheck: 是否为手动检查更新，手动检查时若已是最新版本会提示用户。
     */
    fun checkUpdate(mActivity: Activity, manualCheck: Boolean) {
        // The handler is only attached when the activity changes, so repeat checks from the same
        // activity reuse the existing observer.
        if (mActivity != activity) {
            this.activity = mActivity
            observeUpdateInfo()
        }
        PopupManager.show(mActivity, "正在检测版本中")
        // "3" marks a manual check, which handleUpdateInfo reads to decide whether to toast;
        // automatic checks send an empty type.
        updateType = if (manualCheck) "3" else ""
        viewModel.requestNewVersion(updateType)
    }

    fun ቝ(mActivity: Activity, manualCheck: Boolean) = checkUpdate(mActivity, manualCheck)

    private fun observeUpdateInfo() {
        // viewModel is shared through the companion, so this keeps a single forever-observer.
        if (viewModel.updateInfo.hasObservers()) {
            return
        }
        viewModel.updateInfo.observeForever(::handleUpdateInfo)
    }

    private fun handleUpdateInfo(bean: UpdateInfoBean?) {
        // A destroyed activity cannot host the dialog, so the result is dropped.
        this.activity?.takeIf { it.isDestroyed }?.let { return }
        // A newer version shows the dialog; a null bean counts as up to date.
        if (bean != null && bean.version > VersionUtil.getVersionCode()) {
            UpdateDialog().show(this.activity, bean)
        } else {
            if (updateType == "3") {
                ToastHelper.showToast("当前已是最新版本")
            }
        }
    }

    internal companion object : LazyValue<UpdateAppHelper>(::UpdateAppHelper) {
        private val viewModelLazy = lazy { UpdateAppViewModel() }
        private val viewModel by viewModelLazy
        val ಛ get() = this
        fun श() = value
    }

}
