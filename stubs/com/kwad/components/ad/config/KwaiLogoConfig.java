// Stand-in for the Kuaishou ad SDK's logo setting; the stand-in SDK has no logo address.
package com.kwad.components.ad.config;

public final class KwaiLogoConfig {
    public static String getKwaiLogoUrl() {
        return "";
    }
}
