// Stand-in for the Kuaishou ad SDK's install report (minified name a): writes the result to the log.
package com.kwad.sdk.commercial.a;

import android.util.Log;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class a {
    public static void aZ(AdTemplate adTemplate) {
        Log.i("KsInstall", "installed");
    }

    public static void i(AdTemplate adTemplate, int code, String message) {
        Log.w("KsInstall", code + " " + message);
    }
}
