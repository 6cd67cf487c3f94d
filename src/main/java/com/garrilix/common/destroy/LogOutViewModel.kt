/*
 * Holds logout LiveData flags and sends a clear-user request through NetworkApi, storing whatever
 * the callback delivers in clearUserResult.
 */
package com.garrilix.common.destroy

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.network.NetworkApi
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver

class LogOutViewModel : BaseViewModel() {

    val logOutSuccess = MutableLiveData<Boolean>()

    val logOutError = MutableLiveData<Boolean>()

    var clearUserResult = MutableLiveData<Any?>()
        private set

    fun requestClearUser() {
        // This uses setValue, which LiveData allows only on the main thread, so the callback must
        // run there.
        NetworkApi.getService(this).requestClearUser(CallbackObserver {
            clearUserResult.value = it
        })
    }

}
