/*
 * Public fields carry each value of the withdrawal reply, and @Keep keeps their names through code
 * shrinking. isIs_big is the getter form of is_big.
 */
package com.common.withdraw.bean;

import androidx.annotation.Keep;

/** The server's answer to a withdrawal. */
@Keep
public class WithdrawResult {
    public String money;
    public boolean is_big;
    public String big_success_desc;
    public String big_success_btn;
    public String detx_btn_text;
    public String waiter_url;
    public String limit_rule_id;
    public String withdraw_tips4;

    public boolean isIs_big() {
        return is_big;
    }
}
