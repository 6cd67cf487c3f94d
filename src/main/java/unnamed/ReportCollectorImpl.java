/*
 * Lazily creates one shared LogService and collector instance on the first getInstance call with a
 * non-null context. The instance then delegates log collection and report sending to that service,
 * converting report parameters and results through ReportConverter.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportCollectorImpl implements ReportCollector {
    public static LogService logService;
    public static ReportCollector instance;

    
    public static ReportCollector getInstance(Context context, String gwUrl) {
        if (context != null) {

            // Only the first call with a non-null context builds the service, so later calls keep
            // its gwUrl and ignore their own.
            if (instance == null) {

                logService = LogServiceFactory.create(context, gwUrl);
                instance = new ReportCollectorImpl();
            }
            return instance;
        }
        return null;
    }

    
    @Override
    public boolean logCollect(String logMessage) throws JSONException {
        
        return logService.logCollect(logMessage);
    }

    
    @Override
    public ReportResult report(ReportParams request) throws InterruptedException {
        
        DataReportRequest dataReportRequest = ReportConverter.toRequest(request);
        
        return ReportConverter.toResult(logService.sendReport(dataReportRequest));
    }
}
