package com.garrilix.common.bean;

/** The two ad-network key sets carried, encrypted, in the app config. */
public class AppTencentBaiduListBean {
    private AppTencentBaiduBean qwertypoiu;
    private AppTencentBaiduBean asdfglkjh;

    public AppTencentBaiduBean getQwertypoiu() { return qwertypoiu; }
    public AppTencentBaiduBean getAsdfglkjh() { return asdfglkjh; }
}
