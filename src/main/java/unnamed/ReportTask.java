package unnamed;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

/** Runs one data report RPC and hands its answer to AlipayReportClient.sendReport, which waits for it. */
public class ReportTask implements Runnable {
    private final AlipayReportClient client;
    private final DataReportRequest request;

    public ReportTask(AlipayReportClient client, DataReportRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        AlipayReportClient.setLastResult(AlipayReportClient.getDataReportService(client).reportData(request));
    }
}
