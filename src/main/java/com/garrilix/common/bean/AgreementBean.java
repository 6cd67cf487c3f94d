package com.garrilix.common.bean;

/**
 * The first-run agreement text (string resource user_agreement, JSON): the link line and the body.
 */
public class AgreementBean {
    private String info_guice;
    private String describe;

    public String getInfo_guice() {
        return info_guice;
    }

    public String getDescribe() {
        return describe;
    }
}
