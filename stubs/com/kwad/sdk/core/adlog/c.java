// Stand-in for the Kuaishou ad SDK's ad-event log (minified name c): writes the event to the log.
package com.kwad.sdk.core.adlog;

import android.util.Log;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class c {
    public static void h(AdTemplate adTemplate, int event) {
        Log.i("KsAdLog", "event " + event);
    }
}
