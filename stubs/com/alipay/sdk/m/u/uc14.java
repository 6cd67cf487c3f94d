// Stand-in for the Alipay SDK's (15.8.17, not served) error log helper, under the scrambled names the code uses: writes the error to the log.
package com.alipay.sdk.m.u;

import android.util.Log;

public final class uc14 {
    public static void གྷ(Throwable t) {
        Log.w("AlipaySdk", t);
    }
}
