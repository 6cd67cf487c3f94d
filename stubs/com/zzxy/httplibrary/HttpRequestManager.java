// Stand-in for com.zzxy.httplibrary.HttpRequestManager (private library, not served): sends one plain HTTP request
// (headers from a JSON object, timeout in ms, method, body) and tells whether it answered 2xx.
package com.zzxy.httplibrary;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpRequestManager {
    private static final HttpRequestManager INSTANCE = new HttpRequestManager();

    public static HttpRequestManager getInstance() {
        return INSTANCE;
    }

    /** dataLength and dataUrl are not used by this stand-in. */
    public boolean sendRequest(String url, String headerJson, int timeOut, int dataLength, String method,
            String body, String dataUrl) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeOut);
            conn.setReadTimeout(timeOut);
            conn.setRequestMethod(method == null ? "GET" : method);
            if (headerJson != null && !headerJson.isEmpty()) {
                JSONObject headers = new JSONObject(headerJson);
                for (Iterator<String> it = headers.keys(); it.hasNext(); ) {
                    String key = it.next();
                    conn.setRequestProperty(key, headers.optString(key));
                }
            }
            if (body != null && !body.isEmpty()) {
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = conn.getResponseCode();
            conn.disconnect();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        }
    }
}
