// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk, not served): the Alipay app is not here, so the authorisation
// answers as granted (resultStatus 9000 with an auth_code), or refused (6001) with -Dstandin.alipay.fail=true.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        boolean fail = Boolean.getBoolean("standin.alipay.fail");
        result.put("resultStatus", fail ? "6001" : "9000");
        result.put("result", fail ? "" : "success=true&result_code=200&auth_code=standin-alipay-auth");
        result.put("memo", fail ? "用户取消" : "");
        return result;
    }
}
