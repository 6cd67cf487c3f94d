// Stand-in for TopOn SDK com.anythink.splashad.api.ATSplashAd: loadAd answers loaded (or no-ad when standin.ad.fail
// is set); show puts a plain ad view into the container, reports show, then removes it and reports dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

import java.util.Map;

import standin.AdStandIn;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashAdListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {}

    public void loadAd() {
        AdStandIn.post(() -> {
            if (AdStandIn.loadFails()) {
                listener.onNoAdError(AdStandIn.noFill());
                return;
            }
            ready = true;
            listener.onAdLoaded(false);
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) return;
        ready = false;
        ATAdInfo info = new ATAdInfo(placementId);
        TextView adView = new TextView(activity);
        adView.setText("AD " + placementId);
        container.addView(adView);
        AdStandIn.post(() -> {
            listener.onAdShow(info);
            container.removeView(adView);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo());
        });
    }
}
