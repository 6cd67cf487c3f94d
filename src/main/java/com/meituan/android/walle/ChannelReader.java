/*
 * Reads the channel payload stored in an APK signing block. readPayloadString fetches that block
 * as a string, and readPayloadMap parses it as a JSON object into a string map. readChannelInfo
 * then splits the channel entry from the rest. A missing block or malformed JSON yields null.
 */
package com.meituan.android.walle;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelReader {

    public static ChannelInfo readChannelInfo(File file) {
        Map<String, String> map = readPayloadMap(file);
        if (map == null) {
            return null;
        }
        String channel = map.get("channel");
        // Removed so the extras hold only the other keys; a payload without a channel key gives a
        // null channel.
        map.remove("channel");
        return new ChannelInfo(channel, map);
    }

    /**
     * 读取渠道的Payload信息，这是一个JSON字符串
     */
    public static String readPayloadString(File file) {
        // ID of the payload block inside the APK signing block
        return ApkSigningBlockUtils.readBlockString(file, 1903654775);
    }

    /**
     * 读取渠道的Payload信息，并将其转化为Map对象
     */
    public static Map<String, String> readPayloadMap(File file) {
        try {
            String payload = readPayloadString(file);
            if (payload == null) {
                return null;
            }
            JSONObject json = new JSONObject(payload);
            Iterator<?> iterator = json.keys();
            Map<String, String> map = new HashMap<>();
            while (iterator.hasNext()) {
                String key = iterator.next().toString();
                // Each value is read with getString, so the resulting map holds strings only.
                map.put(key, json.getString(key));
            }
            return map;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
