// Stand-in for the Kuaishou ad SDK's ad response: one ad.
package com.kwad.sdk.core.response.model;

public class AdTemplate {
    public AdInfo adInfo = new AdInfo();
}
