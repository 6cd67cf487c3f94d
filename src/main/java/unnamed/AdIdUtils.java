/*
 * Resolves ad placement ids and the ad SDK app id and key, preferring the remote config held in
 * AdIdConfigModel and falling back to built-in constants. Each getter first copies the model's
 * config into the static field, then returns the wanted value only if the config, its aid_list and
 * that value are all present and non-empty. Otherwise it falls back: placement ids pick one of two
 * constants by isOldUser, while the app id and key use AdDefaults.
 */
package unnamed;

import android.text.TextUtils;

import com.garrilix.common.bean.AdIdConfigBean;
import com.garrilix.common.model.AdIdConfigModel;

/**
 * Every getter re-reads AdIdConfigModel.cachedConfig, so updated remote config applies on the next
 * call.
 */
public class AdIdUtils {
    /**
     * Overwritten at the start of every getter before it is read, so it only ever holds the most
     * recently read config.
     */
    private static AdIdConfigBean cachedConfig;

    /**
     * @return 激励广告id
     */
    public static String getRewardId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getAid_list().getReward_id())) {
            // TextUtils.isEmpty treats both null and an empty string as missing, so a blank remote
            // value still falls back; old users get the first constant, others the second.
            return isOldUser() ? "b1flufnoggp9og" : "b1flufnoggoves";
        }
        return cachedConfig.getAid_list().getReward_id();
    }

    /**
     * @return 激励广告id
     */
    public static String getFiveSRewardId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getAid_list().getFive_s_reward_id())) {
            // Uses the same fallback pair as getRewardId, so a missing five-second id resolves to
            // the ordinary reward fallback.
            return isOldUser() ? "b1flufnoggp9og" : "b1flufnoggoves";
        }
        return cachedConfig.getAid_list().getFive_s_reward_id();
    }

    public static String getToponAppId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        // A null aid_list also forces the default here, even though the app id itself is read from
        // the top-level config.
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getTopon_app_id())) {
            return AdDefaults.TOPON_APP_ID;
        }
        return cachedConfig.getTopon_app_id();
    }

    /** The same TopOn app id, under the name the splash and agreement screens use. */
    public static String getAppId() {
        return getToponAppId();
    }

    /**
     * Alias of getToponAppKey.
     */
    public static String getAppKey() {
        return getToponAppKey();
    }

    public static String getToponAppKey() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        // As in getToponAppId, a null aid_list forces the default key.
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getTopon_app_key())) {
            return AdDefaults.TOPON_APP_KEY;
        }
        return cachedConfig.getTopon_app_key();
    }

    public static String getFeedId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getAid_list().getFeed_id())) {
            return isOldUser() ? "b1flufnoggp5mc" : "b1flufnoggpf1v";
        }
        return cachedConfig.getAid_list().getFeed_id();
    }

    public static String getFeedSmallId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getAid_list().getFeedSmall_id())) {
            // Shares the fallback pair with getFeedId.
            return isOldUser() ? "b1flufnoggp5mc" : "b1flufnoggpf1v";
        }
        return cachedConfig.getAid_list().getFeedSmall_id();
    }

    public static String getSplashId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getAid_list().getSplash_id())) {
            return isOldUser() ? "b1flufnoggpj4k" : "b1flufnoggop9r";
        }
        return cachedConfig.getAid_list().getSplash_id();
    }


    public static String getCqpId() {
        cachedConfig = AdIdConfigModel.cachedConfig;
        if (cachedConfig == null || cachedConfig.getAid_list() == null || TextUtils.isEmpty(cachedConfig.getAid_list().getCqp_id())) {
            return isOldUser() ? "b1flufnoggpn7v" : "b1flufnoggp2e8";
        }
        return cachedConfig.getAid_list().getCqp_id();
    }

    public static boolean isOldUser() {
        // Defaults to false when the preference was never written; it is read and logged on every
        // fallback, with nothing cached.
        boolean isOldUser = PreferenceStore.getBoolean("KEY_IS_OLD_USER", false);
        LogUtil.log("AdCodeIdUtils", "AdCodeUtils isOldUser = " + isOldUser);
        return isOldUser;
    }
}
