package com.garrilix.common.bean;

/** The anti-addiction notice: the config's `tip`, also sent with real-name and limit answers. */
public class PreventAddictionTipBean {
    private String title;
    private String content;

    public String getTitle() { return title; }
    public String getContent() { return content; }
}
