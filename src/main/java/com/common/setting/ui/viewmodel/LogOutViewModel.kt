/*
 * Holds log-out screen state: a page-loaded flag, an agreement checkbox flag that starts false,
 * and the clear-user request result.
 */
package com.common.setting.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.setting.net.SettingRequest
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver

class LogOutViewModel : BaseViewModel() {
    val pageLoaded = MutableLiveData<Boolean>()
    val agreementChecked = MutableLiveData<Boolean>(false)
    var clearUserResult = MutableLiveData<Any?>()
        private set

    fun requestClearUser(){
        // The callback sets the value directly, and LiveData requires that on the main thread.
        SettingRequest().requestClearUser(CallbackObserver{clearUserResult.value = it})
    }
}
