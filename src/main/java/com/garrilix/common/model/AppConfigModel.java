/*
 * Fetches the app configuration and turns it into app-wide state: the static config bean,
 * AppContext flags, PreferenceStore entries and ad keys. onSuccess converts the response to JSON,
 * saves it, reads it back as an AppConfigBean, updates the stored key strings and the AdKeyManager
 * keys, records the user id, then requests ad ids with AdIdConfigModel. applyConfig runs whether
 * that second request succeeds or fails, and it calls the ConfigCallback's onSuccess last.
 * onFailed reports the error and rebuilds ad keys from key strings saved by an earlier success
 * before calling onFail.
 */
package com.garrilix.common.model;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garrilix.common.WxConfig;
import com.garrilix.common.app.AppContext;
import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.bean.AppTencentBaiduBean;
import com.garrilix.common.bean.AppTencentBaiduListBean;
import com.garrilix.common.network.ApiClient;
import com.zzxy.httplibrary.AdKeyManager;

import unnamed.AdStrategyCache;
import unnamed.ConfigCallback;
import unnamed.GameResourceManager;
import unnamed.GsonUtils;
import unnamed.LogUtil;
import unnamed.PreferenceStore;
import unnamed.RequestSigner;
import unnamed.UmengEventTracker;
import unnamed.UserManager;

public class AppConfigModel implements ApiClient.ApiCallback<Object> {

    private ConfigCallback callback;
    private ApiClient client;
    /**
     * Static and replaced as a whole on each parsed success, so other code reads whichever config
     * was applied last.
     */
    public static AppConfigBean config = new AppConfigBean();

    public AppConfigModel(ConfigCallback callback) {
        this.callback = callback;
        this.client = new ApiClient();
    }

    public void requestConfig() {
        if (client != null) {
            UmengEventTracker.getInstance().onEvent(AppContext.instance.getApplicationContext(), "count_app_config");
            client.requestAppConfig(this);
        }
    }

    @Override
    public void onFailed(boolean isRealError, int errorCode, String errorMsg) {
        Log.e("xiaoming", "errMsg:" + errorMsg);
        if (callback == null) {
            return;
        }
        // -1 is the code onSuccess passes when the body cannot be parsed, so parse errors are not
        // counted as failure events.
        if (errorCode != -1) {
            UmengEventTracker.getInstance().onEventWithType(AppContext.instance.getApplicationContext(), "count_app_config_fail", errorCode + " " + errorMsg);
        }
        try {
            // These are the preference names saveThirdPartyKeys writes, so keys from a previous
            // success can be reapplied while offline.
            String keyBg = PreferenceStore.getString("poiuythm", "");
            String keyDlyj = PreferenceStore.getString("zxcvbgrew", "");
            String keyEws = PreferenceStore.getString("mnbvhuiop", "");
            // Any exception from decrypting or parsing is swallowed so that the callback still
            // gets onFail.
            updateMapKeys(keyBg, keyDlyj, keyEws);
        } catch (Throwable exc) {
        }
        callback.onFail(errorCode, errorMsg);
    }

    private void updateMapKeys(String keyBg, String keyDlyj, String keyEws) throws Exception {
        // All three strings are needed; if any is empty, AdKeyManager keeps whatever keys it
        // already has.
        if (TextUtils.isEmpty(keyBg) || TextUtils.isEmpty(keyDlyj) || TextUtils.isEmpty(keyEws)) {
            return;
        }
        // The decrypted result is expected to be JSON for AppTencentBaiduListBean; an empty result
        // also leaves AdKeyManager unchanged.
        String value = RequestSigner.encrypt(keyEws, keyDlyj, keyBg);
        if (TextUtils.isEmpty(value)) {
            return;
        }
        AppTencentBaiduListBean listBean = new Gson().fromJson(value, AppTencentBaiduListBean.class);
        // Each of the two list entries is applied to its own slot, "2" or "3"; a missing entry
        // resets that slot rather than leaving older keys in it.
        AppTencentBaiduBean bean = listBean.getQwertypoiu();
        if (bean != null) {
            AdKeyManager.getInstance().setKeys(bean.getBaidu_qweasdzxcrfv(), bean.getTencent_poiulkjhmnb(),
                    bean.getTyuighjkbnm(), bean.getPoiuytrewqasdf(), bean.getLkjhgfdsasdf(), bean.getMnbvzxcasd(), "2");
        } else {
            AdKeyManager.getInstance().resetKeys(null, "2");
        }

        AppTencentBaiduBean bean2 = listBean.getAsdfglkjh();
        if (bean2 != null) {
            AdKeyManager.getInstance().setKeys(bean2.getBaidu_qweasdzxcrfv(), bean2.getTencent_poiulkjhmnb(),
                    bean2.getTyuighjkbnm(), bean2.getPoiuytrewqasdf(), bean2.getLkjhgfdsasdf(), bean2.getMnbvzxcasd(), "3");
        } else {
            AdKeyManager.getInstance().resetKeys(null, "3");
        }
    }

    private void saveThirdPartyKeys(AppConfigBean bean) {
        String keyBg = bean.getPoiuythm();
        String keyDlyj = bean.getZxcvbgrew();
        String keyEws = bean.getMnbvhuiop();
        // Stores the strings only when all three are non-empty, so a partial response never
        // overwrites a complete set saved earlier.
        if (!TextUtils.isEmpty(keyBg) && !TextUtils.isEmpty(keyDlyj) && !TextUtils.isEmpty(keyEws)) {
            PreferenceStore.putString("poiuythm", keyBg);
            PreferenceStore.putString("zxcvbgrew", keyDlyj);
            PreferenceStore.putString("mnbvhuiop", keyEws);

        }
    }

    // Clears the per-user counters and flags when the user id has changed
    private void resetStateForNewUser() {
        // A reset happens in two cases: the server marks the user as new while no uid has been
        // recorded yet, or the current uid differs from the last recorded one. For example, last
        // "" with current "42" resets and records "42", and a later "42" leaves everything as it
        // is.
        AppConfigBean.UserDataBean user = config.getUserData();
        String lastUid = PreferenceStore.getString("KEY_LAST_UID", "");
        // Called after onSuccess has set the uid from the response, so this compares the
        // response's uid when it had one.
        String curUid = UserManager.getInstance().getUid();
        boolean isNew = user != null && user.getIsNew() == 1 && TextUtils.isEmpty(lastUid);
        if (isNew || !TextUtils.equals(curUid, lastUid)) {
            PreferenceStore.putString("KEY_LAST_UID", curUid);
            PreferenceStore.putBoolean("KEY_SHOW_LOGIN_PAGE", false);
            PreferenceStore.putInt("KEY_CLICK_WIN_PASS_COUNT", 0);
            PreferenceStore.putBoolean("KEY_IS_REPORT_OLD_USER_ENTER_WIN", false);
            PreferenceStore.putBoolean("KEY_IS_REPORT_NEW_USER_ENTER_WIN", false);
            PreferenceStore.putInt("KEY_CLICK_WIN_IMMEDIATELY_WITHDRAW_COUNT", 0);
            PreferenceStore.putInt("KEY_CLICK_WIN_ANSWER_LOTTERY_COUNT", 0);
            PreferenceStore.putInt("KEY_CLICK_WIN_ANSWER_AD_FREE_PASS_COUNT", 0);
            PreferenceStore.putInt("KEY_CLICK_WIN_ANSWER_DRAW_LOTTERY_COUNT", 0);
            PreferenceStore.putBoolean("KEY_IS_REPORT_OLD_USER_PASS_WITHDRAW", false);
            PreferenceStore.putBoolean("KEY_IS_REPORT_NEW_USER_PASS_WITHDRAW", false);
            PreferenceStore.putInt("KEY_CLICK_WIN_ANSWER_BACK_DIALOG_COUNT", 0);
            PreferenceStore.putInt("KEY_CLOSE_WIN_LOTTERY_DIALOG_COUNT", 0);
            PreferenceStore.putBoolean("KEY_IS_REPORT_OLD_USER_SHOW_PASS_SIGN", false);
            PreferenceStore.putBoolean("KEY_IS_REPORT_NEW_USER_SHOW_PASS_SIGN", false);
            PreferenceStore.putBoolean("KEY_IS_REPORT_OLD_USER_CLICK_CHAT_RED", false);
            PreferenceStore.putBoolean("KEY_IS_REPORT_NEW_USER_CLICK_CHAT_RED", false);
            PreferenceStore.putInt("key_close_sign_dialog_count", 0);
            PreferenceStore.putString("key_close_sign_dialog", "");
        }
    }

    private void applyConfig(final int code, final String msg) {
        // When the tool switch is 0 and a game zip is configured, the web URL is replaced by the
        // local index once the resource manager reports it is ready.
        if (config.getToolSwitch() == 0 && !TextUtils.isEmpty(config.getGame_zip_url())) {
            final GameResourceManager gameZipMgr = GameResourceManager.INSTANCE;
            if (gameZipMgr.isReady()) {
                config.setGame_web_url(gameZipMgr.getIndexUrl());
            }
        }

        AdStrategyCache.INSTANCE.updateFromObject(config.getAd_switch_list());
        // Values other than 0 and 1 leave the current ad and tool flags as they were.
        if (config.getAdSwitch() == 1) {
            AppContext.instance.setAdDisabled(false);
        } else if (config.getAdSwitch() == 0) {
            AppContext.instance.setAdDisabled(true);
        }
        if (config.getToolSwitch() == 1) {
            AppContext.instance.setWebViewRequesting(true);
            PreferenceStore.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        } else if (config.getToolSwitch() == 0) {
            AppContext.instance.setWebViewRequesting(false);
            PreferenceStore.putInt("KEY_TO_MAIN_ACTIVITY", 0);
        }

        if (config.getAdHeGui() == 1) {
            PreferenceStore.putInt("KEY_AD_HE_GUI", 1);
        } else if (config.getAdHeGui() == 0) {
            PreferenceStore.putInt("KEY_AD_HE_GUI", 0);
        }

        // The splash URL is always written, so an empty value clears a URL saved earlier.
        if (!TextUtils.isEmpty(config.getSplashScreenPicUrl())) {
            PreferenceStore.putString("KEY_SPLASH_URL", config.getSplashScreenPicUrl());
        } else {
            PreferenceStore.putString("KEY_SPLASH_URL", "");
        }

        // An empty id keeps the previous WxConfig value instead of clearing it.
        if (!TextUtils.isEmpty(config.getYiDunOneClickBusinessId())) {
            WxConfig.yiDunOneClickBusinessId = config.getYiDunOneClickBusinessId();
        }
        LogUtil.d("AppConfigModel", "Yi dun verify phone key = " + config.getYiDunOneClickBusinessId());

        AppConfigBean.UserDataBean user = config.getUserData();
        if (config.getUserData() != null) {
            boolean isOldUser = user.isOld();
            PreferenceStore.putBoolean("KEY_IS_OLD_USER", isOldUser);
            if (!TextUtils.isEmpty(user.getGold())) {
                PreferenceStore.putString("KEY_USER_GOLD", user.getGold());
            }
            LogUtil.d("AppConfigModel", "isOldUser = " + isOldUser);
        }

        // Must run after the user data above, because it reads the same config and the uid set in
        // onSuccess.
        resetStateForNewUser();

        // Marks the applied bean as fresh before the callback runs.
        config.setNewConfig(true);
        UmengEventTracker.getInstance().onEvent(AppContext.instance.getApplicationContext(), "count_app_config_success");
        if (callback == null) {
            return;
        }
        callback.onSuccess(code, msg);
    }

    @Override
    public void onSuccess(Object object, int code, final String msg) {
        // A null body leaves config unchanged and calls neither callback method.
        if (object != null && config != null) {
            AppConfigBean configTemp = null;
            try {
                // Round-tripping through JSON turns the untyped response into an AppConfigBean and
                // also provides the string saved under "config_data".
                String json = GsonUtils.toJson(object);
                PreferenceStore.putString("config_data", json);
                configTemp = GsonUtils.fromJson(json, AppConfigBean.class);
                // The key strings are saved only when the response's flag is set, but
                // updateMapKeys below applies them either way.
                if (configTemp.isNhtyujm()) {
                    saveThirdPartyKeys(configTemp);
                }
                updateMapKeys(configTemp.getPoiuythm(), configTemp.getZxcvbgrew(), configTemp.getMnbvhuiop());
            } catch (Throwable throwable) {
            }
            // A body that does not read as a config ends in onFailed, like a failed request.
            if (configTemp == null) {
                onFailed(false, -1, "config parse error");
                return;
            }
            AppConfigBean.UserDataBean user = configTemp.getUserData();
            LogUtil.i("用户id  666", user != null ? user.getUid() : null);
            if (user != null && !TextUtils.isEmpty(user.getUid())) {
                LogUtil.i("用户id  777", user.getUid());
                // An empty uid keeps the uid that UserManager already has.
                UserManager.getInstance().setUid(user.getUid());
            }
            if (user != null && !TextUtils.isEmpty(user.getWxOpenId())) {
                PreferenceStore.putString("KEY_WX_OPEN_ID", user.getWxOpenId());
            }
            // The new bean is installed before the ad id request, so applyConfig works on it.
            config = configTemp;
            new AdIdConfigModel(new ConfigCallback() {
                @Override
                public void onSuccess(int code2, String msg2) {
                    // code always comes from the config response; the message comes from the ad id
                    // response on success and from the config response on failure.
                    applyConfig(code, msg2);
                }

                @Override
                public void onFail(int code2, String msg2) {
                    applyConfig(code, msg);
                }
            }).requestAdIds();
        }
    }
}
