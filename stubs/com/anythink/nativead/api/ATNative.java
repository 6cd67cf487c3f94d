// Stand-in for TopOn SDK com.anythink.nativead.api.ATNative: one native placement. makeAdRequest loads one ad
// into the cache (failing when standin.ad.fail is set); getNativeAd takes it out of the cache.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;

import standin.AdStandIn;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd cached;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void makeAdRequest() {
        AdStandIn.post(() -> {
            if (AdStandIn.loadFails()) {
                listener.onNativeAdLoadFail(AdStandIn.noFill());
                return;
            }
            cached = new NativeAd(placementId);
            listener.onNativeAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(cached != null);
    }

    public NativeAd getNativeAd() {
        NativeAd ad = cached;
        cached = null;
        return ad;
    }
}
