/*
 * Builds a test IxdavelApi aimed at QA hosts. provideTestIxdavelApi takes three Retrofit services,
 * each from its own Retrofit instance, and joins them with a dummy database, dummy collectors and
 * the RxJava io and computation schedulers. Every Retrofit shares Gson from JsonFactory and an
 * RxJava call adapter, and gets a fresh client from provideTestOkHttpClientBuilder with 60-second
 * timeouts, a fixed User-Agent and body logging to standard out. Nothing is cached, so each call
 * yields new clients.
 */
package com.ixdavel.android.core.network;

import com.ixdavel.android.core.IxdavelApi;
import com.ixdavel.android.core.collect.DummyDeviceInfoCollector;
import com.ixdavel.android.core.collect.DummyGaidCollector;
import com.ixdavel.android.core.db.DummyIxdavelDatabase;
import com.ixdavel.android.core.db.IxdavelDatabase;
import com.ixdavel.android.core.db.Subscriptions;
import com.ixdavel.android.core.json.JsonFactory;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.schedulers.Schedulers;

// The services provided here only target the QA test environment.
public class NetworkFactory {

    public static final String FMA_QA_1 = "https://staging-1.service.example";
    public static final String FMA_QA_2 = "https://staging-2.service.example";
    public static final String FMA_COM = "https://consumer.service.example";
    public static final String MEED_ACCOUNT_RIVA_QA = "http://qa-codebase.service.example:3002";
    public static final String RIVA_QA = "http://qa-codebase.service.example:3000";
    /**
     * Retrofit rejects a base URL without a trailing "/", so the account base is the bare host
     * plus "/".
     */
    public static final String TEST_MEED_ACCOUNT_URL = MEED_ACCOUNT_RIVA_QA + "/";
    public static final String RELATIVE_URL = "/api/consumer/v0/";
    /**
     * TEST_VIDEO_URL and TEST_URL are built from the same host and path, so the main and video
     * services share one base.
     */
    public static final String TEST_VIDEO_URL =  RIVA_QA + RELATIVE_URL;
    public static final String TEST_URL = RIVA_QA + RELATIVE_URL;
    public static final String MEED_ACCOUNT_RELATIVE_URL = "/accounts/api/v0/";

    /**
     * Arguments follow IxdavelApi's constructor order: main, video and account services, database,
     * io then computation scheduler, subscriptions, two collectors, and a final false flag.
     */
    public static IxdavelApi provideTestIxdavelApi() {
        return new IxdavelApi(provideIxdavelService(),
                provideIxdavelVideoService(),
                provideMeedAccountService(),
                provideIxdavelDatabase(),
                Schedulers.io(),
                Schedulers.computation(),
                new Subscriptions(),
                new DummyDeviceInfoCollector(),
                new DummyGaidCollector(),
                false);
    }

    public static IxdavelService provideIxdavelService() {
        return provideRetrofit().create(IxdavelService.class);
    }

    public static IxdavelVideoService provideIxdavelVideoService() {
        return provideVideoRetrofit().create(IxdavelVideoService.class);
    }

    public static MeedAccountService provideMeedAccountService() {
        return provideMeedAccountRetrofit().create(MeedAccountService.class);
    }

    public static IxdavelDatabase provideIxdavelDatabase() {
        return new DummyIxdavelDatabase();
    }

    public static Retrofit provideRetrofit() {
        return new Retrofit.Builder().baseUrl(TEST_URL)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(provideTestOkHttpClientBuilder().build()).build();
    }

    public static Retrofit provideVideoRetrofit() {
        return new Retrofit.Builder().baseUrl(TEST_VIDEO_URL)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(provideTestOkHttpClientBuilder().build())
                .build();
    }

    /**
     * Unlike the other two, this base is the host root, so account service paths must carry their
     * own prefix.
     */
    public static Retrofit provideMeedAccountRetrofit() {
        return new Retrofit.Builder().baseUrl(TEST_MEED_ACCOUNT_URL)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(provideTestOkHttpClientBuilder().build())
                .build();

    }

    /**
     * Returned unbuilt with only timeouts set, so callers can add interceptors before build().
     */
    public static OkHttpClient.Builder provideOkHttpClientBuilder() {
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        client.connectTimeout(60, TimeUnit.SECONDS);
        client.readTimeout(60, TimeUnit.SECONDS);
        client.writeTimeout(60, TimeUnit.SECONDS);
        return client;
    }

    /**
     * Uses HttpLoggingInterceptor's default logger; the test builder makes its own console logger
     * instead of calling this.
     */
    public static Interceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        return logger;
    }

    //always use this ok http client for testing
    public static OkHttpClient.Builder provideTestOkHttpClientBuilder() {
        // Sends each log line to standard out, so it appears in plain JVM test output.
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor((message) -> System.out.println(message));
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client = provideOkHttpClientBuilder();
        // removeHeader comes first because addHeader appends, which would otherwise leave two
        // User-Agent values; Locale.US keeps the formatting locale-independent.
        client.addInterceptor(chain -> {
            Request request = chain.request();
            request = request.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", String.format(Locale.US, "android/%s/%s", "com.meedmobile.clutch.android", "1.0.0"))
                    .build();
            return chain.proceed(request);
        });
        // Added after the User-Agent interceptor, so application interceptors run in that order
        // and the log shows the rewritten header, but not the headers OkHttp adds later.
        client.addInterceptor(logger);
        return client;
    }
}
