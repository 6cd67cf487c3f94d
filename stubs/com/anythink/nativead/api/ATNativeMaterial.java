// Stand-in for TopOn SDK com.anythink.nativead.api.ATNativeMaterial: the texts of a self-rendered ad.
package com.anythink.nativead.api;

public class ATNativeMaterial {
    private final String placementId;

    public ATNativeMaterial(String placementId) {
        this.placementId = placementId;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDescriptionText() {
        return "Stand-in native ad";
    }

    public String getCallToActionText() {
        return "View";
    }

    /** 1 = app download, 0 = other. */
    public int getNativeAdInteractionType() {
        return 0;
    }
}
