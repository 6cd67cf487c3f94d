package com.garrilix.common.bean;

/** An anti-addiction answer: the notice when the limit is reached; reportSuccessTime is the reported time it answers. */
public class PreventAddictionBean {
    private PreventAddictionTipBean tip;
    private Integer reportSuccessTime;

    public PreventAddictionTipBean getTip() { return tip; }
    public Integer getReportSuccessTime() { return reportSuccessTime; }
    public void setReportSuccessTime(Integer reportSuccessTime) { this.reportSuccessTime = reportSuccessTime; }
}
