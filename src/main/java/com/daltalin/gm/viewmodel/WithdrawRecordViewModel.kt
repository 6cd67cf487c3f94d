/*
 * Loads withdrawal records through createStore().getWithdrawList and publishes each result on
 * withdrawRecords. Nothing here raises page, so requestRecords fetches whatever page currently
 * holds.
 */
package com.daltalin.gm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.daltalin.gm.bean.WithdrawRecordBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackPair
import unnamed.createStore

/**
 * 提现记录：第 1 页换掉列表，之后的页接在后面；失败或空页时页码退回
 */
class WithdrawRecordViewModel : BaseViewModel() {
    var page = 1
    val withdrawRecords = MutableLiveData<WithdrawRecordBean>()

    fun requestRecords(type: Int) {
        // The requested page is captured so both callbacks compare against it, even if page
        // changes before the answer arrives.
        val asked = page
        createStore().getWithdrawList(type.toString(), asked, CallbackPair({ data ->
            val bean = data as? WithdrawRecordBean ?: WithdrawRecordBean()
            if (asked > 1) {
                // For example, asked 3 with an empty list sets page back to 2.
                if (bean.list.isNullOrEmpty()) page = asked - 1
                bean.list = ArrayList(withdrawRecords.value?.list.orEmpty() + bean.list.orEmpty())
            }
            withdrawRecords.postValue(bean)
        }) {
            if (asked > 1) page = asked - 1
            // Posts the unchanged value again so observers still get a callback on failure.
            withdrawRecords.postValue(withdrawRecords.value)
        })
    }
}
