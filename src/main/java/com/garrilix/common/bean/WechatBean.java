/*
 * Public fields that BindWxModel.bindWx copies into its bind request's form.
 */
package com.garrilix.common.bean;

/** WeChat's sns/userinfo answer. */
public class WechatBean {
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
}
