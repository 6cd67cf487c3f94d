// Stand-in for TopOn SDK com.anythink.rewardvideo.api.ATRewardVideoAutoAd: an auto-load pool. init loads each
// placement (failing when standin.ad.fail is set); show plays start -> end -> reward -> close, then loads again.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.AdStandIn;

public class ATRewardVideoAutoAd {
    private static final Set<String> READY = new HashSet<>();
    private static final Map<String, ATRewardVideoAutoLoadListener> LOADERS = new HashMap<>();

    public static void init(Context context, String[] placementIds, ATRewardVideoAutoLoadListener listener) {
        for (String id : placementIds) {
            LOADERS.put(id, listener);
            load(id);
        }
    }

    private static void load(String id) {
        AdStandIn.post(() -> {
            ATRewardVideoAutoLoadListener l = LOADERS.get(id);
            if (AdStandIn.loadFails()) {
                if (l != null) l.onRewardVideoAutoLoadFail(id, AdStandIn.noFill());
                return;
            }
            READY.add(id);
            if (l != null) l.onRewardVideoAutoLoaded(id);
        });
    }

    public static boolean isAdReady(String placementId) {
        return READY.contains(placementId);
    }

    /**
     * The activity goes unused and no ad screen opens, unlike the SDK, which plays the video
     * full-screen over the app.
     */
    public static void show(Activity activity, String placementId, ATRewardVideoAutoEventListener listener) {
        if (!READY.remove(placementId)) return;
        ATAdInfo info = new ATAdInfo(placementId);
        AdStandIn.post(() -> {
            listener.onRewardedVideoAdPlayStart(info);
            listener.onRewardedVideoAdPlayEnd(info);
            listener.onReward(info);
            listener.onRewardedVideoAdClosed(info);
            load(placementId);
        });
    }
}
