// Stand-in for the Kuaishou ad SDK's APK installer (minified name al): the stand-in installs nothing, it reports a missing file as a failure.
package com.kwad.sdk.utils;

import java.io.File;
import java.io.FileNotFoundException;

public final class al {
    public interface a {
        void oK();

        void d(Throwable t);
    }

    public static void a(File apk, a callback) {
        if (apk != null && apk.isFile()) {
            callback.oK();
        } else {
            callback.d(new FileNotFoundException(String.valueOf(apk)));
        }
    }
}
