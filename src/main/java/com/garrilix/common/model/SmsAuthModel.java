/*
 * Sends SMS code and phone authentication requests through ApiClient and routes each outcome to
 * the matching SmsAuthCallback method. Each public method stores a request type (212 for the SMS
 * code, 213 for phone auth) before calling the client, and the two ApiCallback methods read it to
 * choose the callback. The type is a single field, so when both requests are in flight the results
 * of both go to whichever type was set last.
 */
package com.garrilix.common.model;

import com.garrilix.common.network.ApiClient;

import unnamed.RequestResultListener;
import unnamed.SmsAuthCallback;

public class SmsAuthModel implements ApiClient.ApiCallback<Object> {

    private SmsAuthCallback callback;
    private ApiClient client;
    private RequestResultListener listener;

    /**
     * Stays 0 until a request is made; with 0, neither callback branch runs and only the listener
     * is notified.
     */
    private int requestType;

    public SmsAuthModel(SmsAuthCallback callback) {
        this.callback = callback;
        this.client = new ApiClient();
    }

    public void sendSmsCode(String mobile, String type) {
        // Set before the call so that a callback delivered at once already sees the right type.
        requestType = 212;
        if (client != null) {
            client.requestSmsCode(mobile, type, this);
        }
    }

    public void requestPhoneAuth(String mobile, String smsCode, String accessToken) {
        requestType = 213;
        if (client != null) {
            client.phoneAuth(mobile, smsCode, accessToken, this);
        }
    }

    @Override
    public void onFailed(boolean isRealError, int errorCode, String errorMsg) {
        if (callback != null) {
            if (requestType == 212) {
                callback.onSmsCodeFailed(errorMsg);
            } else if (requestType == 213) {
                callback.onPhoneAuthFailed(errorMsg);
            }
        }
        // Notified after the callback, with the request type, whenever the field is non-null.
        if (listener != null) {
            listener.onFailure(errorMsg, requestType);
        }
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        if (callback != null) {
            if (requestType == 212) {
                callback.onSmsCodeSuccess();
            } else if (requestType == 213) {
                callback.onPhoneAuthSuccess();
            }
        }
        // The response object is passed on only to the listener; the SmsAuthCallback success
        // methods receive nothing.
        if (listener != null) {
            listener.onSuccess(object, requestType);
        }
    }

}
