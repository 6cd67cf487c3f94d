// Stand-in for the Kuaishou ad SDK's download store (minified name, as the caller writes it): the stand-in downloads nothing.
package com.kwad.sdk.core.download;

import com.kwad.sdk.core.response.model.AdInfo;
import java.io.File;

public final class a_2 {
    public static File H(AdInfo adInfo) {
        return null;
    }
}
