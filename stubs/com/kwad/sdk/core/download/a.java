// Stand-in for the Kuaishou ad SDK's download store (minified name a): the stand-in downloads nothing.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.response.model.AdInfo;
import java.io.File;

public final class a {
    public static File H(AdInfo adInfo) {
        return null;
    }
}
