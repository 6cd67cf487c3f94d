package com.garrilix.common.network;

import android.os.Handler;
import android.os.Looper;

import com.garrilix.common.ServerConfig;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.AdIdConfigBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.UserManager;

/**
 * The app server's client. Each request is a form POST to ServerConfig.getBaseUrl() + path with
 * the user's uid and the channel; the answer is {code, msg, data}, code 200 meaning success.
 * Results arrive on the main thread. An error code, a missing or empty data and an unreadable
 * body all end in onFailed.
 */
public class ApiClient {

    public interface ApiCallback<T> {
        /** isRealError is true when the server answered and reported the failure itself. */
        void onFailed(boolean isRealError, int errorCode, String errorMsg);

        void onSuccess(T data, int code, String msg);
    }

    public static final int CODE_SUCCESS = 200;

    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();

    public void requestAppConfig(ApiCallback<Object> callback) {
        post("Index/appConfig", Object.class, callback);
    }

    public void requestAdIdConfig(ApiCallback<AdIdConfigBean> callback) {
        post("Index/adIdConfig", AdIdConfigBean.class, callback);
    }

    /** Sends an SMS code to the phone (the stand-in server names this endpoint; the code names none). */
    public void requestSmsCode(String mobile, String type, ApiCallback<Object> callback) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        post("Users/sendSmsCode", params, Object.class, callback);
    }

    /** Checks the SMS code the user typed for the phone. */
    public void phoneAuth(String mobile, String smsCode, String accessToken, ApiCallback<Object> callback) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("mobile", mobile);
        params.put("sms_code", smsCode);
        params.put("access_token", accessToken);
        post("Users/phoneAuth", params, Object.class, callback);
    }

    /** Binds the WeChat account in params to the user (an endpoint name of this build: the code names none). */
    public void bindWx(java.util.Map<String, String> params, ApiCallback<Object> callback) {
        post("Users/bindWx", params, Object.class, callback);
    }

    private <T> void post(String path, final Class<T> type, final ApiCallback<T> callback) {
        post(path, java.util.Collections.emptyMap(), type, callback);
    }

    /** The same POST with the request's own fields added. */
    <T> void post(String path, java.util.Map<String, String> params, final Class<T> type, final ApiCallback<T> callback) {
        String uid = UserManager.getInstance().getUid();
        FormBody.Builder form = new FormBody.Builder()
                .add("uid", uid == null ? "" : uid)
                .add("channel", AppContext.channel);
        for (java.util.Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        FormBody body = form.build();
        Request request = new Request.Builder().url(ServerConfig.getBaseUrl() + path).post(body).build();
        HTTP.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onFailed(false, -1, "network error: " + e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        MAIN.post(() -> callback.onFailed(false, r.code(), r.message()));
                        return;
                    }
                    JsonObject json = JsonParser.parseString(r.body().string()).getAsJsonObject();
                    int code = json.has("code") ? json.get("code").getAsInt() : -1;
                    String msg = json.has("msg") && !json.get("msg").isJsonNull() ? json.get("msg").getAsString() : "";
                    JsonElement data = json.get("data");
                    if (code != CODE_SUCCESS) {
                        MAIN.post(() -> callback.onFailed(true, code, msg));
                    } else if (data == null || data.isJsonNull()
                            || (data.isJsonObject() && data.getAsJsonObject().size() == 0)) {
                        MAIN.post(() -> callback.onFailed(true, -1, "empty data"));
                    } else {
                        T value = GSON.fromJson(data, type);
                        MAIN.post(() -> callback.onSuccess(value, code, msg));
                    }
                } catch (Exception e) {
                    MAIN.post(() -> callback.onFailed(false, -1, "bad response: " + e));
                }
            }
        });
    }
}
