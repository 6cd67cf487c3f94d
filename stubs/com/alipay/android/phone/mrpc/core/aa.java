// Stand-in for the Alipay mobile RPC core's (not served) call config, under the SDK's shrunk name: holds the gateway URL.
package com.alipay.android.phone.mrpc.core;

public class aa {
    private String gwUrl;

    public void a(String gwUrl) {
        this.gwUrl = gwUrl;
    }
}
