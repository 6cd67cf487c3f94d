/*
 * Holds a channel name together with its extra string entries; only the channel has a getter.
 */
package com.meituan.android.walle;

import java.util.Map;

/**
 * 渠道信息
 */
public class ChannelInfo {

    private final String channel; // 渠道
    private final Map<String, String> extras; // 额外的信息

    public ChannelInfo(String channel, Map<String, String> extras) {
        this.channel = channel;
        this.extras = extras;
    }

    public String getChannel() {
        return channel;
    }
}
