/*
 * Builds two RPC service proxies from one factory and one shared config, and hands out a single
 * lazily created client. logCollect sends an encoded message and reads a JSON success flag from
 * the reply. sendReport starts a ReportTask thread and polls the static lastResult until it is set
 * or about five minutes pass.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.android.phone.mrpc.core.h;
import com.alipay.android.phone.mrpc.core.w;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayReportClient implements LogService {
    public static AlipayReportClient instance;
    public w rpcFactory = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    /**
     * Volatile so the polling loop in sendReport sees a value written by another thread. Because
     * it is static, every instance shares it.
     */
    public static volatile DataReportResult lastResult;

    public AlipayReportClient(Context context, String gwUrl) {
        aa config = new aa();
        config.a(gwUrl);
        this.rpcFactory = new h(context);
        this.bugTrackService = rpcFactory.a(BugTrackMessageService.class, config);
        this.dataReportService = rpcFactory.a(DataReportService.class, config);
    }

    /**
     * Synchronized so concurrent first calls build only one client. Later calls return that client
     * and ignore their own context and gwUrl.
     */
    public synchronized static AlipayReportClient getInstance(Context context, String gwUrl) {
        if (instance == null) {
            instance = new AlipayReportClient(context, gwUrl);
        }
        return instance;
    }

    /**
     * Returns false for an empty message, a missing service, a call that throws or an empty reply.
     * Otherwise "success" must be a Boolean, and a missing key makes JSONObject.get throw
     * JSONException.
     */
    @Override
    public boolean logCollect(String logMesg) throws JSONException {
        if (StringUtils.isEmpty(logMesg)) {
            return false;
        }

        String result = null;
        boolean isSuccess = false;
        if (bugTrackService != null) {
            try {
                result = bugTrackService.logCollect(StringUtils.encode(logMesg));
            } catch (Throwable e) {
            }
            if (!StringUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                isSuccess = (Boolean) json.get("success");
            }
        }
        return isSuccess;
    }

    /**
     * Calls on one instance take turns, so one call's reset of lastResult cannot wipe a result
     * that another call on that instance is awaiting.
     */
    @Override
    public synchronized DataReportResult sendReport(DataReportRequest request) throws InterruptedException {
        if (request == null) {
            return null;
        }
        if (dataReportService != null) {
            lastResult = null;
            Thread thread = new Thread(new ReportTask(this, request));
            thread.start();
            //同步等待RPC结果。
            int timeout = 5 * 60 * 1000;//等待超时时间5分钟。
            while (lastResult == null && timeout >= 0) {
                Thread.sleep(50);
                timeout -= 50;
            }
        }
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult result) {
        lastResult = result;
        return result;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportService getDataReportService(AlipayReportClient instance) {
        return instance.dataReportService;
    }
}
