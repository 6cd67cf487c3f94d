// Stand-in for TopOn SDK com.anythink.nativead.api.NativeAd: one loaded self-render ad. renderAdContainer puts
// the app's self-render view into the ad view; prepare makes the click views and the close view live and
// reports the impression once the view is shown: impression -> click(s) -> close button.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.china.api.ATAppDownloadListener;
import com.anythink.core.api.ATAdInfo;

import standin.AdStandIn;

public class NativeAd {
    private final ATAdInfo info;
    private final ATNativeMaterial material;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATAppDownloadListener downloadListener;
    private boolean impressed;

    NativeAd(String placementId) {
        info = new ATAdInfo(placementId);
        material = new ATNativeMaterial(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void setAdDownloadListener(ATAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Fixed false in this stub, so every ad here is self-rendered.
     */
    public boolean isNativeExpress() {
        return false;
    }

    public ATNativeMaterial getAdMaterial() {
        return material;
    }

    public void renderAdContainer(ATNativeView view, View selfRenderView) {
        if (selfRenderView == null) return;
        if (selfRenderView.getParent() instanceof ViewGroup) {
            ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
        }
        view.addView(selfRenderView);
    }

    public void prepare(ATNativeView view, ATNativePrepareInfo prepareInfo) {
        View.OnClickListener click = v -> {
            if (eventListener != null) eventListener.onAdClicked(view, info);
            if (downloadListener != null) downloadListener.onDownloadStart(info, 0, 0, "", "");
        };
        for (View v : prepareInfo.getClickViewList()) v.setOnClickListener(click);
        if (prepareInfo.getCtaView() != null) prepareInfo.getCtaView().setOnClickListener(click);
        if (prepareInfo.getCloseView() != null) {
            prepareInfo.getCloseView().setOnClickListener(v -> {
                if (dislikeListener != null) dislikeListener.onAdCloseButtonClick(view, info);
            });
        }
        // The impression is checked once, in one posted run, so a view not yet attached then never
        // reports it, unlike the SDK, which waits until the view is shown.
        AdStandIn.post(() -> {
            if (!impressed && view.isAttachedToWindow() && eventListener != null) {
                impressed = true;
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
