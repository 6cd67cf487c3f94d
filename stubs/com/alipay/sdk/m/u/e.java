// Stand-in for the Alipay SDK's (15.8.17, not served) log helper (the SDK's shrunk name e): a writes the error to the log.
package com.alipay.sdk.m.u;

import android.util.Log;

public final class e {
    public static void a(Throwable t) {
        Log.w("AlipaySdk", t);
    }
}
