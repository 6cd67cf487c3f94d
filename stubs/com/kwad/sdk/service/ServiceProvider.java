// Stand-in for the Kuaishou ad SDK's service registry: caught SDK errors go to the log.
package com.kwad.sdk.service;

import android.util.Log;

public final class ServiceProvider {
    public static void reportSdkCaughtException(Throwable t) {
        Log.w("KsSdk", t);
    }
}
