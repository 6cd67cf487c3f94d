// Stand-in for the Kuaishou ad SDK's main-thread helper.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadUtils {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThreadDelay(Runnable task, long delayMillis) {
        HANDLER.postDelayed(task, delayMillis);
    }
}
