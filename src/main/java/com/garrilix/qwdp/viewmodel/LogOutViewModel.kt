/*
 * Exposes three MutableLiveData results typed Any, which code holding this view model can post to
 * and observe.
 */
package com.garrilix.qwdp.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class LogOutViewModel : BaseViewModel() {

    val logOutResult = MutableLiveData<Any>()
    val setMoreResult = MutableLiveData<Any>()
    val getVipInfoResult = MutableLiveData<Any>()

}
