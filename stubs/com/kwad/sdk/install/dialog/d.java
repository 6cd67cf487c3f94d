// Stand-in for the Kuaishou ad SDK's install-dialog texts (minified name d); an empty tip makes the dialog use its own string.
package com.kwad.sdk.install.dialog;

import com.kwad.sdk.core.response.model.AdInfo;

public final class d {
    public static String F(AdInfo adInfo) {
        return "";
    }

    public static String AA() {
        return "安装";
    }

    public static String AB() {
        return "取消";
    }
}
