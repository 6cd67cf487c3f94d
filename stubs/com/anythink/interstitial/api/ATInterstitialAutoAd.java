// Stand-in for TopOn SDK com.anythink.interstitial.api.ATInterstitialAutoAd: an auto-load pool. init loads each
// placement (failing when standin.ad.fail is set); show plays show -> video start/end -> close, then loads again.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import standin.AdStandIn;

public class ATInterstitialAutoAd {
    private static final Set<String> READY = new HashSet<>();
    private static final Map<String, ATInterstitialAutoLoadListener> LOADERS = new HashMap<>();

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        for (String id : placementIds) {
            LOADERS.put(id, listener);
            load(id);
        }
    }

    private static void load(String id) {
        AdStandIn.post(() -> {
            ATInterstitialAutoLoadListener l = LOADERS.get(id);
            if (AdStandIn.loadFails()) {
                if (l != null) l.onInterstitialAutoLoadFail(id, AdStandIn.noFill());
                return;
            }
            READY.add(id);
            if (l != null) l.onInterstitialAutoLoaded(id);
        });
    }

    public static boolean isAdReady(String placementId) {
        return READY.contains(placementId);
    }

    public static void show(Activity activity, String placementId, ATInterstitialAutoEventListener listener) {
        // The activity is ignored and nothing is displayed; the listener only hears show, video
        // start, video end and close in one posted run, unlike the SDK, which shows the ad in the
        // activity.
        if (!READY.remove(placementId)) return;
        ATAdInfo info = new ATAdInfo(placementId);
        AdStandIn.post(() -> {
            listener.onInterstitialAdShow(info);
            listener.onInterstitialAdVideoStart(info);
            listener.onInterstitialAdVideoEnd(info);
            listener.onInterstitialAdClose(info);
            load(placementId);
        });
    }
}
