// Stand-in for the Kuaishou ad SDK's data handed to a reward-page card: the ad it shows.
package com.kwad.components.ad.reward.livesubscribe;

import com.kwad.sdk.core.response.model.AdTemplate;

public class RewardBindParam {
    private final AdTemplate adTemplate;

    public RewardBindParam(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
