// Stand-in for com.zzxy.httplibrary.HttpLibrary (private library, not served): keeps what init is given.
package com.zzxy.httplibrary;

import android.content.Context;

public class HttpLibrary {
    static Context context;
    static String appKey;
    static boolean log;

    public static void init(Context context, String ak, boolean log) {
        HttpLibrary.context = context;
        HttpLibrary.appKey = ak;
        HttpLibrary.log = log;
    }
}
