/*
 * Holds a code, a message and a nested result whose flag and text describe a failed verification;
 * every field has a default.
 */
package com.common.withdraw.bean

import androidx.annotation.Keep

@Keep
data class YiDunVerifyErrorBean(

    var code: Int? = 0,

    var msg: String? = "",

    var result: Result? = Result(),
){
    @Keep
    data class Result(

        var captcha_verify_out: Boolean? = false,

        val captcha_verify_out_text: String? = "",

        )
}
