package com.garrilix.common.bean

/** A failed request: whether the server itself reported it, its code and message. */
data class RequestFailModel(val isRealError: Boolean, val errCode: Int, val errMsg: String)
