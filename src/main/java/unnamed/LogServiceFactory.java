/*
 * Hands out a LogService by asking AlipayReportClient.getInstance for the given gateway URL.
 */
package unnamed;

import android.content.Context;

public class LogServiceFactory {
    public static LogService create(Context context, String gwUrl) {
        return AlipayReportClient.getInstance(context, gwUrl);
    }
}
