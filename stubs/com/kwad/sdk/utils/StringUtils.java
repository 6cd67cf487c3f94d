// Stand-in for the Kuaishou ad SDK's string helper.
package com.kwad.sdk.utils;

public final class StringUtils {
    public static boolean isNullString(String s) {
        return s == null || s.isEmpty() || s.equals("null");
    }
}
