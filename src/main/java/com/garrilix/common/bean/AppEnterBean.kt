package com.garrilix.common.bean

/**
 * The answer of `Index/appIsOverReview`: `data` is true once the app's review is passed.
 */
data class AppEnterBean(val code: Int = 0, val msg: String? = null, val data: Boolean = false)
