// Stand-in for com.zzxy.httplibrary.RetrofitManager (private library, not served): one Retrofit with Gson on the
// app server's base URL (system property server.base.url, as com.garrilix.common.ServerConfig reads it).
package com.zzxy.httplibrary;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static final RetrofitManager INSTANCE = new RetrofitManager();
    private Retrofit retrofit;
    private String baseUrl;

    public static RetrofitManager getInstance() {
        return INSTANCE;
    }

    public synchronized <T> T create(Class<T> api) {
        String url = System.getProperty("server.base.url", "http://127.0.0.1:18080/");
        if (retrofit == null || !url.equals(baseUrl)) {
            baseUrl = url;
            retrofit = new Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(api);
    }
}
