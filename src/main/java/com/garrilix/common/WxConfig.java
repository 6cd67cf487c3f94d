package com.garrilix.common;

/** WeChat and YiDun settings. */
public class WxConfig {
    /** YiDun one-click phone check business id; the app config replaces it when it carries one. */
    public static String yiDunOneClickBusinessId = "";
    /** The WeChat open platform app (settings wx.app.id, wx.app.secret). */
    public static final String APP_ID = System.getProperty("wx.app.id", "");
    public static final String APP_SECRET = System.getProperty("wx.app.secret", "");

    /** WeChat's web API (setting wx.api.base.url); the server stand-in answers it on this machine. */
    public static String apiBaseUrl() {
        return System.getProperty("wx.api.base.url", "https://api.weixin.qq.com/");
    }
}
