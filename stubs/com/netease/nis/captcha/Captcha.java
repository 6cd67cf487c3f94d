// Stand-in for NetEase YiDun captcha's Captcha (not served): validate() answers on the main thread as a passed check
// with a validate token, or, with -Dstandin.captcha.fail=true, as a failed one (empty token) that the user then closes.
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;

public class Captcha {
    public enum CloseType { USER_CLOSE, VERIFY_SUCCESS_CLOSE, TIP_CLOSE }

    private static final Captcha INSTANCE = new Captcha();
    private CaptchaConfiguration config;

    public static Captcha getInstance() {
        return INSTANCE;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        config = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration c = config;
        if (c == null || c.listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            c.listener.onReady();
            if (Boolean.getBoolean("standin.captcha.fail")) {
                c.listener.onValidate("false", "", "verify failed");
                c.listener.onClose(CloseType.USER_CLOSE);
            } else {
                c.listener.onValidate("true", "standin-validate-" + c.captchaId, "ok");
                c.listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE);
            }
        });
    }

    public void destroy() {
        config = null;
    }
}
