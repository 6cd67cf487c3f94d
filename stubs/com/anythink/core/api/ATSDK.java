// Stand-in for TopOn SDK com.anythink.core.api.ATSDK: init answers success, or failure when standin.ad.fail is set.
package com.anythink.core.api;

import android.content.Context;

import java.util.Map;

import standin.AdStandIn;

/**
 * The log-debug and integration-check switches do nothing in this stub, unlike the SDK's.
 */
public class ATSDK {
    public static void setNetworkLogDebug(boolean on) {}

    public static void integrationChecking(Context context) {}

    public static void initCustomMap(Map<String, Object> custom) {}

    public static void init(Context context, String appId, String appKey, Object networkConfig, ATSDKInitListener listener) {
        AdStandIn.post(() -> {
            if (listener == null) return;
            if (AdStandIn.loadFails()) listener.onFail("init failed (standin.ad.fail=true)");
            else listener.onSuccess();
        });
    }

    public static void start() {}
}
