/*
 * Built the same way as the main Retrofit client but against a separate base address, so it has
 * its own OkHttp client, connection pool and interceptor instances. It is created lazily and
 * cached, and PrivilegeApi builds its ExApi proxy from it.
 */
package com.alvetec.shoppingguide.util;

import com.umeng.pro.BuildFlags;
import com.umeng.pro.HostRewriteInterceptor;
import com.umeng.pro.ParamInterceptor;
import com.umeng.pro.SingletonHolder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PrivilegeRetrofitClient {

    private static final long TIMEOUT_SECONDS = 60L;

    private static PrivilegeRetrofitClient instance;

    private Retrofit retrofit;

    /**
     * Double-checked creation of the holder; the Retrofit inside is created separately, on the
     * first getRetrofit call.
     */
    public static PrivilegeRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (PrivilegeRetrofitClient.class) {
                if (instance == null) {
                    instance = new PrivilegeRetrofitClient();
                }
            }
        }
        return instance;
    }

    public Retrofit getRetrofit() {
        if (retrofit == null) {
            retrofit = createRetrofit();
        }
        return retrofit;
    }

    private Retrofit createRetrofit() {

        // OkHttp 初始化
        final OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
        okHttpBuilder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        // Same interceptor order as the main client: host rewrite, ParamInterceptor, the optional
        // logger, then CommonParamsInterceptor, so the common headers are added to these requests
        // too.
        okHttpBuilder.addInterceptor(new HostRewriteInterceptor()).addInterceptor(new ParamInterceptor());

        // 若是Debug模式，则打印日志
        if (BuildFlags.DEBUG) {
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            okHttpBuilder.addInterceptor(loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY));

        }

        // Retrofit 初始化
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpBuilder
                        .addInterceptor(new CommonParamsInterceptor())
                        .build())
                .baseUrl("http://privilege.shopguide.example/")
                .addConverterFactory(GsonConverterFactory.create(SingletonHolder.getInstance()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }
}
