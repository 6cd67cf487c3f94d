/*
 * Fetches the ad id configuration through ApiClient and reports the result to a ConfigCallback. On
 * success it stores the bean in a static field, saves it as JSON under "ad_cache_data" and passes
 * it to AdIdManager before notifying the callback. On failure it loads the last saved JSON into
 * the static field, when it can, and then reports the failure.
 */
package com.garrilix.common.model;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;
import com.garrilix.common.network.ApiClient;

import unnamed.AdIdManager;
import unnamed.ConfigCallback;
import unnamed.GsonUtils;
import unnamed.PreferenceStore;

public class AdIdConfigModel implements ApiClient.ApiCallback<AdIdConfigBean> {

    private ConfigCallback callback;
    private ApiClient client;
    /**
     * Shared across instances; written on each success and, from the saved JSON, on each failure
     * that has a callback.
     */
    public static AdIdConfigBean cachedConfig;

    public AdIdConfigModel(ConfigCallback callback) {
        this.callback = callback;
        this.client = new ApiClient();
    }

    public void requestAdIds() {
        if (client != null) {
            client.requestAdIdConfig(this);
        }
    }

    @Override
    public void onFailed(boolean isRealError, int errorCode, String errorMsg) {
        if (callback == null) {
            return;
        }
        // An empty default means no config has been saved yet, so the cached value is left as it
        // was.
        String adCacheJson = PreferenceStore.getString("ad_cache_data", "");
        if (!TextUtils.isEmpty(adCacheJson)) {
            try {
                // JSON that does not parse leaves cachedConfig unchanged, and the failure is still
                // reported below.
                cachedConfig = GsonUtils.fromJson(adCacheJson, AdIdConfigBean.class);
            } catch (Exception e) {

            }
        }
        // The callback gets onFail even when the saved config was loaded.
        callback.onFail(errorCode, errorMsg);
    }

    @Override
    public void onSuccess(AdIdConfigBean object, int code, final String msg) {
        // A null body fails like a failed request, without touching the cache.
        if (object == null) {
            onFailed(false, code, msg);
            return;
        }
        // The static field, the saved JSON and AdIdManager are all updated before the callback
        // runs, so a null callback still updates them.
        cachedConfig = object;
        String adCacheJson = GsonUtils.toJson(object);
        PreferenceStore.putString("ad_cache_data", adCacheJson);
        AdIdManager.update(object);
        if (callback == null) {
            return;
        }
        callback.onSuccess(code, msg);
    }
}
