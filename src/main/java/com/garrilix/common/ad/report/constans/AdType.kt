/*
 * Ad categories, each carrying the Chinese label that is sent as the report's small_type.
 */
package com.garrilix.common.ad.report.constans

enum class AdType (val adTypeName:String ){

    FEED("信息流"),
    REWARD("激励视频"),
    SPLASH("开屏"),
    INTERFULL("插全屏广告");
}
