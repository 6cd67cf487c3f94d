// Stand-in for the Kuaishou ad SDK's ad-info reader (minified name a): the advertised app's name.
package com.kwad.sdk.core.response.b;

import com.kwad.sdk.core.response.model.AdInfo;

public final class a {
    public static String au(AdInfo adInfo) {
        return adInfo.title;
    }
}
