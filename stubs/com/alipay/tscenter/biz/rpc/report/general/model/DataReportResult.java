// Stand-in for the Alipay security SDK's (not served) data report result model.
package com.alipay.tscenter.biz.rpc.report.general.model;

public class DataReportResult {
    public boolean success;
    public String resultCode;
}
