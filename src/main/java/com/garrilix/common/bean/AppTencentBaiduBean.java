/*
 * Six key strings, each with its own getter and held under its server name; a key the answer lacks
 * stays null.
 */
package com.garrilix.common.bean;

/** One ad-network key set, handed to AdKeyManager.setKeys in this order. */
public class AppTencentBaiduBean {
    private String baidu_qweasdzxcrfv;
    private String tencent_poiulkjhmnb;
    private String tyuighjkbnm;
    private String poiuytrewqasdf;
    private String lkjhgfdsasdf;
    private String mnbvzxcasd;

    /**
     * Getters only, so the keys cannot be changed once the bean is built.
     */
    public String getBaidu_qweasdzxcrfv() { return baidu_qweasdzxcrfv; }
    public String getTencent_poiulkjhmnb() { return tencent_poiulkjhmnb; }
    public String getTyuighjkbnm() { return tyuighjkbnm; }
    public String getPoiuytrewqasdf() { return poiuytrewqasdf; }
    public String getLkjhgfdsasdf() { return lkjhgfdsasdf; }
    public String getMnbvzxcasd() { return mnbvzxcasd; }
}
