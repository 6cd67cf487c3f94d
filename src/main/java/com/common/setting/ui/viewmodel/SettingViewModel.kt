/*
 * Forwards settings requests through a new SettingRequest on each call and hands each response to
 * the caller's lambda rather than to LiveData.
 */
package com.common.setting.ui.viewmodel

import com.common.setting.net.SettingRequest
import com.garrilix.common.bean.UpdateInfoBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AboutResult
import unnamed.CallbackObserver
import unnamed.VersionUtil

class SettingViewModel : BaseViewModel(){

    fun requestMine(callback: (AboutResult) -> Unit) {
        SettingRequest().requestMine(CallbackObserver<AboutResult>{callback(it)})
    }

    fun requestNewVersion(callback: (UpdateInfoBean?) -> Unit) {
        // Sends the local version code as text plus a fixed "3" argument; the result may be null.
        SettingRequest().requestNewVersion(VersionUtil.getVersionCode().toString(), "3", CallbackObserver{callback(it)})
    }

}
