/*
 * A plain holder of config values, with getters for nearly every field; only game_web_url,
 * newConfig, configSuccess, needPlayMusic, is_show_real, is_adult and three user fields can be
 * changed after it is built. A new bean, like the one AppSession.reset installs, reads as
 * everything off: every int 0, every boolean false and every reference null, userData and tip
 * included. Any string or nested bean therefore needs a null check before use.
 */
package com.garrilix.common.bean;

/**
 * The app config from the server (Index/appConfig), held in AppConfigModel.config.
 */
public class AppConfigBean {

    /**
     * AppKT treats only toolSwitch 1 as tool mode, so 0, 2 or any other value all mean not tool
     * mode.
     */
    private int toolSwitch;
    private String game_web_url;
    private String game_zip_url;
    private String game_zip_ver;
    /**
     * Typed Object, so its shape is whatever built the bean gave it (with Gson a JSON object
     * becomes a map and an array a list), and a reader must check the type before casting.
     */
    private Object ad_switch_list;
    private int adSwitch;
    private int adHeGui;
    private int adXxlSwitch;
    private int adCqpSwitch;
    private int rewardGoldAdSwitch;
    private boolean storeKpSwitch;
    private boolean xxlKpSwitch;
    private boolean dialog_bottom_ad_switch;
    /**
     * An int with no unit stated here; it is 0 in a new bean, so a reader using it as a period or
     * delay must cope with 0.
     */
    private int ad_refresh_time;
    private int app_cp_cd_time;
    private int videoTextTipsSwitch;
    private String splashScreenPicUrl;
    private String yiDunOneClickBusinessId;
    private UserDataBean userData;
    private boolean newConfig;
    private boolean configSuccess;
    private boolean needPlayMusic;
    /**
     * These four keep the server's names as they stand, and the code only hands them on through
     * getters.
     */
    private boolean nhtyujm;
    private String poiuythm;
    private String zxcvbgrew;
    private String mnbvhuiop;
    /**
     * This flag and the next are 0 in a new bean; setIs_show_real lets the app change the first
     * without loading a new config.
     */
    private int is_show_real;
    private int is_show_prevent_addiction;
    /** Public: written as a field from Kotlin, read through isIs_adult(). */
    public boolean is_adult;
    /**
     * Null until a config that carries tip is held; PreventAddictionBean and
     * RealNameAuthResultBean use the same notice type.
     */
    private PreventAddictionTipBean tip;
    private String app_record_number;
    /**
     * Both transition times are strings, so a reader must parse them and handle null or
     * non-numeric text.
     */
    private String withdraw_ad_transition_time;
    private String reward_ad_transition_time;
    private String yzsm;
    private String conceal_url;
    private String protocol_url;
    private String wx_share_out_link;
    private String task_ad_type;
    private boolean is_show_wechat_sign_in;
    private int nuser_red_is_jili;
    private int nuser_red_atuo_time;

    /**
     * Most fields have no setter here, so they change only when AppConfigModel.config is replaced
     * by another bean.
     */
    public int getToolSwitch() { return toolSwitch; }
    public String getGame_web_url() { return game_web_url; }
    public void setGame_web_url(String game_web_url) { this.game_web_url = game_web_url; }
    public String getGame_zip_url() { return game_zip_url; }
    public String getGame_zip_ver() { return game_zip_ver; }
    public Object getAd_switch_list() { return ad_switch_list; }
    public int getAdSwitch() { return adSwitch; }
    public int getAdHeGui() { return adHeGui; }
    public int getAdXxlSwitch() { return adXxlSwitch; }
    public int getAdCqpSwitch() { return adCqpSwitch; }
    public int getRewardGoldAdSwitch() { return rewardGoldAdSwitch; }
    public boolean isStoreKpSwitch() { return storeKpSwitch; }
    public boolean isXxlKpSwitch() { return xxlKpSwitch; }
    public boolean isDialog_bottom_ad_switch() { return dialog_bottom_ad_switch; }
    public int getAd_refresh_time() { return ad_refresh_time; }
    public int getApp_cp_cd_time() { return app_cp_cd_time; }
    public int getVideoTextTipsSwitch() { return videoTextTipsSwitch; }
    public String getSplashScreenPicUrl() { return splashScreenPicUrl; }
    public String getYiDunOneClickBusinessId() { return yiDunOneClickBusinessId; }
    public UserDataBean getUserData() { return userData; }
    public boolean isNewConfig() { return newConfig; }
    public void setNewConfig(boolean newConfig) { this.newConfig = newConfig; }
    public void setConfigSuccess(boolean configSuccess) { this.configSuccess = configSuccess; }
    public boolean isNeedPlayMusic() { return needPlayMusic; }
    public void setNeedPlayMusic(boolean needPlayMusic) { this.needPlayMusic = needPlayMusic; }
    public boolean isNhtyujm() { return nhtyujm; }
    public String getPoiuythm() { return poiuythm; }
    public String getZxcvbgrew() { return zxcvbgrew; }
    public String getMnbvhuiop() { return mnbvhuiop; }
    public int getIs_show_real() { return is_show_real; }
    public void setIs_show_real(int is_show_real) { this.is_show_real = is_show_real; }
    public int getIs_show_prevent_addiction() { return is_show_prevent_addiction; }
    public boolean isIs_adult() { return is_adult; }
    public PreventAddictionTipBean getTip() { return tip; }
    public String getApp_record_number() { return app_record_number; }
    public String getWithdraw_ad_transition_time() { return withdraw_ad_transition_time; }
    public String getReward_ad_transition_time() { return reward_ad_transition_time; }
    public String getYzsm() { return yzsm; }
    public String getConceal_url() { return conceal_url; }
    public String getProtocol_url() { return protocol_url; }
    public String getWx_share_out_link() { return wx_share_out_link; }
    public String getTask_ad_type() { return task_ad_type; }
    public boolean isIs_show_wechat_sign_in() { return is_show_wechat_sign_in; }
    public int getNuser_red_is_jili() { return nuser_red_is_jili; }
    public int getNuser_red_atuo_time() { return nuser_red_atuo_time; }

    /**
     * The user's data within the config; getUserData() returns null for a new bean until a config
     * that carries userData is held.
     */
    public static class UserDataBean {
        private String uid;
        private int isNew;
        private boolean old;
        /**
         * gold, like nuser_red_money, is kept as text, so it shows exactly as sent but must be
         * parsed before any arithmetic.
         */
        private String gold;
        private String wxOpenId;
        private String uname;
        private String pic;
        private boolean bind_wx;
        private String nuser_red_money;
        private int nuserRedSwitch;

        public String getUid() { return uid; }
        public int getIsNew() { return isNew; }
        public boolean isOld() { return old; }
        public String getGold() { return gold; }
        public String getWxOpenId() { return wxOpenId; }
        public String getUname() { return uname; }
        /**
         * uname, pic and bind_wx are the user fields with setters, so the held copy can be updated
         * without fetching the config again.
         */
        public void setUname(String uname) { this.uname = uname; }
        public String getPic() { return pic; }
        public void setPic(String pic) { this.pic = pic; }
        public boolean isBind_wx() { return bind_wx; }
        public void setBind_wx(boolean bind_wx) { this.bind_wx = bind_wx; }
        public String getNuser_red_money() { return nuser_red_money; }
        public int getNuserRedSwitch() { return nuserRedSwitch; }
    }
}
