// Stand-in for the Kuaishou ad SDK's install-tips holder (minified name c): the ad waiting for its install, if any.
package com.kwad.sdk.install.dialog;

import com.kwad.sdk.core.response.model.AdTemplate;

public final class c {
    private static final c INSTANCE = new c();
    public AdTemplate pending;

    public static c Au() {
        return INSTANCE;
    }

    public AdTemplate Av() {
        return pending;
    }
}
