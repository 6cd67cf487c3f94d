package com.garrilix.common;

/** WeChat and YiDun settings. */
public class WxConfig {
    /** YiDun one-click phone check business id; the app config replaces it when it carries one. */
    public static String yiDunOneClickBusinessId = "";
}
