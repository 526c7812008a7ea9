package com.alvetec.shoppingguide.util;

import com.umeng.pro.axh;
import com.umeng.pro.axx;
import com.umeng.pro.azz;
import com.umeng.pro.bam;
import com.umeng.pro.euv;
import com.umeng.pro.exu;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 功能描述：Retrofit 客户端单例
 **/
public class MainRetrofitClient {

    private static final long TIMEOUT_SECONDS = 60L;

    private static MainRetrofitClient instance;

    private Retrofit retrofit;

    public static MainRetrofitClient getInstance() {
        if (instance == null) {
            synchronized (MainRetrofitClient.class) {
                if (instance == null) {
                    instance = new MainRetrofitClient();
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
        final euv.a_2 okHttpBuilder = new euv.a_2();
        okHttpBuilder.b(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.c(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.d(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        okHttpBuilder.a(new bam().a()).a(new bam().b());

        // 若是Debug模式，则打印日志
        if (axh.a) {
            exu loggingInterceptor = new exu();
            okHttpBuilder.a(loggingInterceptor.a(exu.a_2.BODY));

        }

        // Retrofit 初始化
        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpBuilder
                        .a(new CommonParamsInterceptor())
                        .c())
                .baseUrl("http://api.shopguide.example/go_app_api/")
                .addConverterFactory(azz.a(axx.a()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit;
    }

}
