/*
 * Creates OkHttpClient.Builder instances for two client setups. Each starts from
 * OkHttpClients.newBuilder, adds its interceptors, then attaches a disk cache in the "http" folder
 * under the app cache directory. The Cache object sits in a static field, so both builders share
 * one cache and one directory.
 */
package unnamed;

import android.app.Application;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpClientBuilderModule {

    private static Cache httpCache;

    public static synchronized Cache sharedCache(File cacheDir) {
        // The cached instance is reused only while its directory equals the requested one. A
        // second call with the same cache/http path returns the same object, while a different
        // directory replaces it.
        if (httpCache == null || !httpCache.directory().equals(cacheDir)) {
            // The maximum size is 50 × 1024 × 1024 = 52,428,800 bytes.
            httpCache = new Cache(cacheDir, 50 * 1024 * 1024);
        }
        return httpCache;
    }

    @Named("okHttpClientBuilder")
    @Singleton
    public OkHttpClient.Builder provideOkHttpClientBuilder(Application application,
                                                        @Named("userAgentInterceptor") Interceptor userAgentInterceptor,
                                                        @Named("ixdavelInterceptor") Interceptor apiInterceptor) {
        OkHttpClient.Builder okHttpClientBuilder = OkHttpClients.newBuilder();
        // Interceptors run in the order added: user agent first, then the API interceptor.
        okHttpClientBuilder.addInterceptor(userAgentInterceptor);
        okHttpClientBuilder.addInterceptor(apiInterceptor);

        try {
            File cacheDir = new File(application.getCacheDir(), "http");
            Cache cache = sharedCache(cacheDir);
            okHttpClientBuilder.cache(cache);
        } catch (NullPointerException e) {
            ErrorReporter.log(e, "Unable to install disk cache.");
        }

        return okHttpClientBuilder;
    }

    @Named("meedAccountOkHttpClientBuilder")
    @Singleton
    public OkHttpClient.Builder provideAccountOkHttpClientBuilder(Application application,
                                                               @Named("meedAccountUserAgentInterceptor") Interceptor userAgentInterceptor) {
        OkHttpClient.Builder okHttpClientBuilder = OkHttpClients.newBuilder();
        okHttpClientBuilder.addInterceptor(userAgentInterceptor);

        try {
            File cacheDir = new File(application.getCacheDir(), "http");
            Cache cache = sharedCache(cacheDir);
            okHttpClientBuilder.cache(cache);
        } catch (NullPointerException e) {
            ErrorReporter.log(e, "Unable to install disk cache.");
        }

        return okHttpClientBuilder;
    }
}
