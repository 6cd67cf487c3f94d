/*
 * Collects log messages and sends data reports using the app's own report types.
 */
package unnamed;

import org.json.JSONException;

public interface ReportCollector {
    boolean logCollect(String logMessage) throws JSONException;

    ReportResult report(ReportParams request) throws InterruptedException;
}
