/*
 * Holds the ad id answer that ApiClient.requestAdIdConfig parses with Gson. Gson fills the private
 * fields by their JSON key names, so renaming a field drops that value without an error, and with
 * no setters each bean is read-only after parsing.
 */
package com.garrilix.common.bean;

/** Ad placement ids and the TopOn app id/key from the server (Index/adIdConfig). */
public class AdIdConfigBean {
    private AidListBean aid_list;
    private String topon_app_id;
    private String topon_app_key;

    public AidListBean getAid_list() { return aid_list; }
    public String getTopon_app_id() { return topon_app_id; }
    public String getTopon_app_key() { return topon_app_key; }

    /**
     * Static, so Gson can build it without an outer instance; when the answer lacks aid_list,
     * getAid_list() returns null and must be checked first.
     */
    public static class AidListBean {
        private String reward_id;
        private String five_s_reward_id;
        private String feed_id;
        private String feedSmall_id;
        private String splash_id;
        private String cqp_id;

        public String getReward_id() { return reward_id; }
        public String getFive_s_reward_id() { return five_s_reward_id; }
        public String getFeed_id() { return feed_id; }
        public String getFeedSmall_id() { return feedSmall_id; }
        public String getSplash_id() { return splash_id; }
        public String getCqp_id() { return cqp_id; }
    }
}
