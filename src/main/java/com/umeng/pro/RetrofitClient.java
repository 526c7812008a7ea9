package com.umeng.pro;

import com.alvetec.shoppingguide.util.CommonParamsInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit singleton for the services whose methods name their host in an "urlname" header
 * (base, cms_java, cms_go, ...): HostRewriteInterceptor points each request at that host.
 */
public class RetrofitClient {

    /**
     * Applies separately to connect, read and write.
     */
    private static final long TIMEOUT_SECONDS = 60L;

    /**
     * volatile, so the double-checked lock below publishes a fully built instance.
     */
    private static volatile RetrofitClient instance;

    private Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * Built once, on first use; synchronized so concurrent callers share one Retrofit.
     */
    public synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Interceptors run in the order added. The host is rewritten before parameters are
            // added, so the debug logger, added last, records the final request.
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new HostRewriteInterceptor())
                    .addInterceptor(new ParamInterceptor())
                    .addInterceptor(new CommonParamsInterceptor());
            if (BuildFlags.DEBUG) {
                builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY));
            }
            retrofit = new Retrofit.Builder()
                    .client(builder.build())
                    .baseUrl("http://mapi.shop.example/")
                    .addConverterFactory(GsonConverterFactory.create(SingletonHolder.getInstance()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
