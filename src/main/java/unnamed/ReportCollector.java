package unnamed;

import org.json.JSONException;

public interface ReportCollector {
    boolean logCollect(String userName) throws JSONException;

    ReportResult report(ReportParams request) throws InterruptedException;
}
