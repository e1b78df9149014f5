package com.ixdavel.android.app.core.network;

import android.app.Application;

import com.ixdavel.android.core.network.NetworkFactory;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;
import unnamed.OkHttpClientBuilderModule;

/**
 * Release binding for the OkHttpClient.Builder that NetworkModule turns into its client.
 */
@Module
public final class ReleaseNetworkModule {

  @Provides @Singleton
  public OkHttpClient.Builder provideOkHttpClientBuilder(Application app,
      @Named("userAgentInterceptor") Interceptor userAgentInterceptor) {
    OkHttpClient.Builder clientBuilder = NetworkFactory.provideOkHttpClientBuilder();
    // Added as an application interceptor, so it runs before the cache and the network.
    clientBuilder.addInterceptor(userAgentInterceptor);

    try {
      // Install an HTTP cache in the application cache directory.
      File cacheDir = new File(app.getCacheDir(), "http");
      // The cache is capped at 50 MiB under <cacheDir>/http. A NullPointerException here is only
      // logged, and the client then runs without a cache.
      // The present app's clients use the same folder, so they share one Cache.
      Cache cache = OkHttpClientBuilderModule.sharedCache(cacheDir);
      clientBuilder.cache(cache);
    } catch(NullPointerException e) {
      Timber.e(e, "Unable to install disk cache.");
    }

    return clientBuilder;
  }

}
