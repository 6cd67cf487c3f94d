// Stand-in for NetEase YiDun one-pass login's QuickLogin (not served): the SIM's number is prefetched (masked) and the
// one-pass check answers on the main thread with a token and an access code; -Dstandin.quicklogin.fail=true makes both fail.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public class QuickLogin {
    private static final QuickLogin INSTANCE = new QuickLogin();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private String businessId = "";

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
        this.businessId = businessId;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
    }

    private static boolean fails() {
        return Boolean.getBoolean("standin.quicklogin.fail");
    }

    public void prefetchMobileNumber(QuickLoginPreMobileListener listener) {
        MAIN.post(() -> {
            if (fails()) listener.onGetMobileNumberError("", "prefetch failed");
            else listener.onGetMobileNumberSuccess("standin-yd-" + businessId, "138****0000");
        });
    }

    public void onePass(QuickLoginTokenListener listener) {
        MAIN.post(() -> {
            if (fails()) listener.onGetTokenError("", "one pass failed");
            else listener.onGetTokenSuccess("standin-yd-" + businessId, "standin-access-code");
        });
    }

    public void quitActivity() {
    }
}
