package com.garrilix.qwdp.bean

/**
 * A scene (title) and its music tip (msg).
 */
data class QuWeiDaPeiBean(val title: String, val msg: String)
