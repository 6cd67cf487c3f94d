/*
 * Holds one money record entry, which Gson fills from snake_case JSON keys into nullable
 * properties.
 */
package com.daltalin.gm.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and a missing key keeps its
 * default (payStatus 0, is_phb false); payTime is typed Any? so it accepts whatever JSON value
 * arrives.
 */
@Keep
data class RecordItemBean(

    @SerializedName("create_time")
    var createTime: String? = null,
    @SerializedName("money")
    var money: String? = null,
    @SerializedName("pay_time")
    var payTime: Any? = null,
    @SerializedName("pay_type")
    var payType: Int? = null,
    @SerializedName("pay_status")
    var payStatus: Int? = 0,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("remark")
    var remark: String? = null,
    @SerializedName("is_phb")
    var is_phb:Boolean?=false,
    @SerializedName("withdraw_scene")
    var withdrawScene: String? = null
)
