// Stand-in for the Kuaishou ad SDK's ad-info reader; stand-in ads are plain ads with no live origin and no tip bar.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

public final class AdInfoHelper {
    public static boolean isLiveOrigin(AdInfo adInfo) {
        return false;
    }

    public static boolean isWebTipBarEnabled(AdInfo adInfo) {
        return false;
    }

    public static String getWebTipBarText(AdInfo adInfo) {
        return "";
    }
}
