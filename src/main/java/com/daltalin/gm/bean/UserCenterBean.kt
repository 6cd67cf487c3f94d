/*
 * Carries the user-centre response, which Gson maps from its JSON keys: chip count, level, money,
 * name and picture, plus several page URLs.
 */
package com.daltalin.gm.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * userChip is the only numeric field, while level and money stay strings exactly as received; any
 * key that is absent is left null.
 */
@Keep
data class UserCenterBean(
    @SerializedName("about_url")
    var aboutUrl: String? = null,
    @SerializedName("concea_url")
    var conceaUrl: String? = null,
    @SerializedName("protocol_url")
    var protocolUrl: String? = null,
    @SerializedName("user_chip")
    var userChip: Int? = null,
    @SerializedName("user_level")
    var userLevel: String? = null,
    @SerializedName("user_money")
    var userMoney: String? = null,
    @SerializedName("user_name")
    var userName: String? = null,
    @SerializedName("user_pic")
    var userPic: String? = null,
    @SerializedName("waiter_url")
    var waiterUrl: String? = null,

    )
