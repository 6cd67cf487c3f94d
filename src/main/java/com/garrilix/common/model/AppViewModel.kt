package com.garrilix.common.model

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.livedata.event.EventLiveData

/**
 * Holds loading, network-error and refreshing flags. New observers get the latest value set.
 */
class AppViewModel : BaseViewModel() {

    // Event channels are created but never kept
    init {
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
        EventLiveData<Any>()
    }

    val isLoading =
        MutableLiveData<Boolean>()
    val isNetworkError =
        MutableLiveData<Boolean>()

    val isRefreshing =
        MutableLiveData<Boolean>()

    /** True once the app config has loaded. */
    val configLiveData = MutableLiveData<Boolean>()

    /** True when the splash hands over to the game screen. */
    val mainScreenLiveData = MutableLiveData<Boolean>()

    val flag = MutableLiveData<Boolean>(false)

    fun getConfigLoadedLiveData() = configLiveData

    fun getPassTrialLiveData() = mainScreenLiveData

}
