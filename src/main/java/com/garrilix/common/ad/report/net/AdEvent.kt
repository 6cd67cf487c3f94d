/*
 * Ad events, each keyed by the flag string sent as event_type; SHOW's "1" is the only flag that
 * gets de-duplicated.
 */
package com.garrilix.common.ad.report.net

enum class AdEvent(description: String, val flag:String){

    SHOW("广告展示", "1"),
    CLICK("广告点击", "2"),
    FINISH("广告完成", "3");
}
