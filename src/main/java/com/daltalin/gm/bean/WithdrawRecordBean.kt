/*
 * Wraps a list of RecordItemBean entries with uname and uid; list is null when its key is absent.
 */
package com.daltalin.gm.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WithdrawRecordBean(
    @SerializedName("list")
    var list: List<RecordItemBean>? = null,
    @SerializedName("uname")
    var uname: String? = null,
    @SerializedName("uid")
    var uid: String? = null
)
