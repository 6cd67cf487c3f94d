package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class ReportCollectorImpl implements ReportCollector {
    public static LogService logService;
    public static ReportCollector instance;

    
    public static ReportCollector getInstance(Context context, String mLoadType) {
        if (context != null) {

            if (instance == null) {

                logService = LogServiceFactory.create(context, mLoadType);
                instance = new ReportCollectorImpl();
            }
            return instance;
        }
        return null;
    }

    
    @Override
    public boolean logCollect(String userName) throws JSONException {
        
        return logService.logCollect(userName);
    }

    
    @Override
    public ReportResult report(ReportParams request) throws InterruptedException {
        
        DataReportRequest dataReportRequest = ReportConverter.toRequest(request);
        
        return ReportConverter.toResult(logService.sendReport(dataReportRequest));
    }
}
