/*
 * Copies fields between the app's report types and the Alipay RPC models. bizType and bizData go
 * into the request, and success and resultCode come back. A null input gives a null output.
 */
package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

/** Between the app's report types and the Alipay RPC models; null stays null. */
public class ReportConverter {
    public static DataReportRequest toRequest(ReportParams params) {
        if (params == null) {
            return null;
        }
        DataReportRequest request = new DataReportRequest();
        request.bizType = params.bizType;
        // The map reference is shared, not copied, so a later change to params.bizData also shows
        // in the request.
        request.bizData = params.bizData;
        return request;
    }

    public static ReportResult toResult(DataReportResult answer) {
        if (answer == null) {
            return null;
        }
        ReportResult result = new ReportResult();
        result.success = answer.success;
        result.resultCode = answer.resultCode;
        return result;
    }
}
