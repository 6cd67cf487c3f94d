// Stand-in for NetEase YiDun captcha's CaptchaConfiguration (not served): the captcha id, mode and listener.
package com.netease.nis.captcha;

import android.content.Context;

public class CaptchaConfiguration {
    public enum ModeType { MODE_CAPTCHA, MODE_INTELLIGENT_NO_SENSE }

    final String captchaId;
    final ModeType mode;
    final CaptchaListener listener;

    private CaptchaConfiguration(Builder b) {
        captchaId = b.captchaId;
        mode = b.mode;
        listener = b.listener;
    }

    public static class Builder {
        private String captchaId;
        private ModeType mode = ModeType.MODE_CAPTCHA;
        private CaptchaListener listener;

        public Builder captchaId(String id) { captchaId = id; return this; }
        public Builder mode(ModeType m) { mode = m; return this; }
        public Builder listener(CaptchaListener l) { listener = l; return this; }
        /**
         * Timeout and debug are dropped in this stub, while the YiDun SDK applies the load timeout
         * and debug logging.
         */
        public Builder timeout(long ms) { return this; }
        public Builder debug(boolean debug) { return this; }

        public CaptchaConfiguration build(Context context) { return new CaptchaConfiguration(this); }
    }
}
