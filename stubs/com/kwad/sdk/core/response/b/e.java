// Stand-in for the Kuaishou ad SDK's ad-template reader (minified name e).
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class e {
    public static AdInfo dS(AdTemplate adTemplate) {
        return adTemplate.adInfo;
    }
}
