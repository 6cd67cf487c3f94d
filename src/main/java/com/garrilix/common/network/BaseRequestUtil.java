package com.garrilix.common.network;

import com.garrilix.common.app.AppContext;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import unnamed.UserManager;

/** Form fields and the "HEADER" value of the app server's Retrofit requests. */
public class BaseRequestUtil {

    /** The fields in key order, with the channel added when the caller has not set one. */
    public static Map<String, String> makePostData(TreeMap<String, String> params) {
        Map<String, String> data = new LinkedHashMap<>(params);
        if (!data.containsKey("channel")) {
            data.put("channel", AppContext.channel);
        }
        return data;
    }

    /** JSON of the channel, plus the uid when withUser, plus the time when withTime. */
    public static String makeHeader(boolean withUser, boolean withTime) {
        JsonObject header = new JsonObject();
        header.addProperty("channel", AppContext.channel);
        if (withUser) {
            header.addProperty("uid", UserManager.getInstance().getUid());
        }
        if (withTime) {
            header.addProperty("time", System.currentTimeMillis() / 1000);
        }
        return header.toString();
    }
}
