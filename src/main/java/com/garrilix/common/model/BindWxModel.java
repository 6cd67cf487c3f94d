/*
 * Sends the WeChat profile and token to the app server and passes the outcome to one ApiCallback.
 * bindWx builds the form fields, ApiClient adds uid and channel and posts them, and this object,
 * acting as ApiClient's callback, gets the answer on the main thread.
 */
package com.garrilix.common.model;

import com.garrilix.common.bean.WechatBean;
import com.garrilix.common.network.ApiClient;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiCallback;

/** Binds the WeChat account to the user at the app server; the result goes to the callback as (code, msg). */
public class BindWxModel implements ApiClient.ApiCallback<Object> {

    private final ApiCallback callback;

    public BindWxModel(ApiCallback callback) {
        this.callback = callback;
    }

    public void bindWx(String token, WechatBean bean) {
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("openid", bean.openid);
        params.put("unionid", bean.unionid);
        params.put("nickname", bean.nickname);
        params.put("headimgurl", bean.headimgurl);
        // A null profile field is sent as an empty string, because ApiClient.post writes null
        // values that way.
        new ApiClient().bindWx(params, this);
    }

    @Override
    public void onFailed(boolean isRealError, int errorCode, String errorMsg) {
        // isRealError is dropped, so network and server failures reach the callback alike, told
        // apart only by code and message.
        callback.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // The data is ignored; ApiClient reports a 200 answer with null or empty data as a
        // failure, so such a bind arrives at onFail with code -1.
        callback.onSuccess(code, msg);
    }
}
