// Stand-in for com.zzxy.httplibrary.QdApiFactory (private library, not served): Retrofit interfaces on the app
// server's base URL (system property server.base.url, as com.garrilix.common.ServerConfig reads it), Gson bodies,
// callbacks on the main thread as Retrofit gives them on Android.
package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class QdApiFactory {
    private static final QdApiFactory INSTANCE = new QdApiFactory();
    private Retrofit retrofit;
    private String baseUrl;

    public static QdApiFactory getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T getApi(Class<T> api) {
        String url = System.getProperty("server.base.url", "http://127.0.0.1:18080/");
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(url).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(api);
    }
}
