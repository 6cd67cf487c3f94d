/*
 * Lazily created singleton that reports, through one shared WithdrawRequester, that the protocol
 * has been read. The request's success status or failure message is only written to the log.
 */
package unnamed;

public class ReadProtocolReporter {
    private static ReadProtocolReporter instance;
    private static WithdrawRequester model;

    public static ReadProtocolReporter getInstance() {
        // The requester is created here rather than in a constructor. An instance made directly,
        // before getInstance has ever run, sends nothing from report.
        if (model == null) {
            model = new WithdrawRequester();
        }
        if (instance == null) {
            instance = new ReadProtocolReporter();
        }
        return instance;
    }

    /**
     * Each call sends the read mark through the shared model. Both outcomes are only logged.
     */
    public void report() {
        if (model != null) {
            model.markWithdrawRead(new WithdrawRequester.ResultListener() {
                @Override
                public void onFailed(boolean serverError, int statusCode, String errMsg) {
                    LogUtil.log("ReadProtocolReportModel", "errMsg = " + errMsg);

                }

                @Override
                public void onSuccess(Object result, int statusCode, String msg) {
                    LogUtil.log("ReadProtocolReportModel", "onSuccess status = " + statusCode);
                }
            });
        }
    }
}
