// Stand-in for TopOn SDK com.anythink.core.api.ATAdInfo: the info of one shown ad, carrying the placement asked for.
package com.anythink.core.api;

import java.util.UUID;

public class ATAdInfo {
    private final String placementId;
    private final String showId = UUID.randomUUID().toString();

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getShowId() {
        return showId;
    }

    public Double getPublisherRevenue() {
        return 0.01;
    }

    /** 66 = TopOn Adx. */
    public int getNetworkFirmId() {
        return 66;
    }

    @Override
    public String toString() {
        return "ATAdInfo{placement=" + placementId + ", showId=" + showId + "}";
    }
}
