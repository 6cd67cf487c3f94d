package com.common.withdraw.tixian;

import androidx.annotation.Keep;

/** A withdrawal as the page hands it over: amount, pay type, what is bound and which checks it still needs. */
@Keep
public class WithdrawInfoBean {
    public String withdraw_id;
    public String money;
    public String user_tx_money;
    public int prepay;
    public String type;
    public int pay_type;
    public boolean bind_wx;
    public boolean bind_zfb;
    public boolean is_verify_captcha;
    public boolean is_verify_phone;
    public String captcha_id;
    public String verify_mode;
    public boolean is_old_withdraw;
    public boolean isBig;
    public String bigVerifyContent;
    public String tx_ad_status;
    private boolean isNeedWithdrawVideo;

    public boolean isNeedWithdrawVideo() {
        return isNeedWithdrawVideo;
    }

    public void setNeedWithdrawVideo(boolean need) {
        isNeedWithdrawVideo = need;
    }
}
