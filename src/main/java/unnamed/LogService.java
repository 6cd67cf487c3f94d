package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;

/** Sends logs and data reports to the Alipay gateway. */
public interface LogService {
    boolean logCollect(String logMesg) throws JSONException;

    DataReportResult sendReport(DataReportRequest request) throws InterruptedException;
}
