/*
 * Fetches the newest version info and posts it to updateInfo, with a guard against repeated
 * requests. The requesting flag blocks new calls until the network callback clears it or a
 * four-second timer does. Either callback dismisses the popup and cancels that timer, and only
 * success publishes a bean.
 */
package com.azhon.appupdate.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.NetworkApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.VersionUtil
import unnamed.PopupManager
import unnamed.SimpleResultCallback

/**
 * @Description UpdateAppViewModel
 */

class UpdateAppViewModel : BaseViewModel() {
	/**
	 * 是否正在请求新版本信息
	 */
	var requesting = false
	private var requestJob: Job? = null

	val updateInfo = MutableLiveData<UpdateInfoBean?>()

	private fun cancelRequest() {
		PopupManager.dismiss()
		requestJob?.takeIf { !it.isCancelled }?.cancel()
		requesting = false
	}

	/**
	 * 请求新版本信息，4秒后允许再次请求
	 *
	 */
	fun requestNewVersion(updateType: String) {
		// Example: a second call at two seconds, with no response yet, only shows a toast.
		if (requesting) {
			ToastHelper.showToast("正在检测版本中，请耐心等待!")
			return
		}
		// The timer clears the flag even if no callback ever arrives.
		requestJob = viewModelScope.launch {
			delay(4000.toLong())
			requesting = false
		}
		requesting = true

		NetworkApi.getService(this).requestNewVersion(VersionUtil.getVersionCode().toString(),
			updateType, SimpleResultCallback(onSuccessCallback = {
				cancelRequest()
				updateInfo.value = it
			}) {
				// Failure only tidies up; updateInfo is not set, so no dialog or toast follows.
				cancelRequest()
			})
	}
}
