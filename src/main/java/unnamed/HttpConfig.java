/*
 * Stores the application Context, app id and channel in a lazily created singleton, and in the
 * same init call sets up MMKV storage and the zzxy HTTP library. sendRequest passes every argument
 * straight to that library's request manager and returns its boolean result. getContext returns
 * null until init has run.
 */
package unnamed;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class HttpConfig {
    private static HttpConfig instance;
    private        Context    context;
    private        String     channel;
    private        String     appId;

    private HttpConfig() {
    }

    public static HttpConfig getInstance() {
        if (instance == null) {
            synchronized (HttpConfig.class) {
                if (instance == null) {
                    instance = new HttpConfig();
                }
            }
        }
        return instance;
    }

    public static boolean sendRequest(String url, String headerJson, int timeOut, int dataLength, String method,
                                      String body, String dataUrl) {
        return com.zzxy.httplibrary.HttpRequestManager.getInstance().sendRequest(url, headerJson, timeOut, dataLength, method, body, dataUrl);
    }

    /**
     * ak and log go only to the HTTP library and are not kept in this object.
     */
    public static void init(Context context, String appId, String channel, String ak, boolean log) {
        HttpConfig.getInstance().context = context;
        HttpConfig.getInstance().appId = appId;
        HttpConfig.getInstance().channel = channel;
        MMKV.initialize(context);
        com.zzxy.httplibrary.HttpLibrary.init(context, ak, log);
    }

    public Context getContext() {
        return context;
    }
}
