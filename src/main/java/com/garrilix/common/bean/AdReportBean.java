package com.garrilix.common.bean;

/** Answer of Users/advert; the report is fire-and-forget, so nothing of it is read. */
public class AdReportBean {
}
