/*
 * Builds the app's networking objects for dependency injection. Three base URL strings are made
 * from hosts read out of the "ixdavelApp" shared preferences. Each URL feeds its own Retrofit
 * builder, and every builder uses Gson conversion, RxJava call adaption and one shared
 * OkHttpClient. Each builder then yields one service interface. Glide is registered to load images
 * through that same client. A user-agent interceptor is provided by name, and ReleaseNetworkModule
 * adds it to the client builder. Because every provider is @Singleton, a host change after the
 * first lookup is not seen by objects the component already holds.
 */
package com.ixdavel.android.app.core.network;

import com.ixdavel.android.app.IxdavelApp;
import unnamed.AppSettings;
import unnamed.AppConfig;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;

import dagger.Module;
import dagger.Provides;

import java.io.InputStream;
import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

@Module
public final class NetworkModule {

  /** The hosts the app is pointed at (the debug server choice writes them), as the present module reads them. */
  private static AppSettings settings() {
    // Each call makes a new AppConfig over the preferences opened in private mode, so every
    // endpoint method reads the stored host afresh at the moment it is first resolved.
    return new AppConfig(IxdavelApp.inst().getSharedPreferences("ixdavelApp", 0));
  }

  @Provides @Named("baseUrl") @Singleton public String provideEndpoint() {
    // Retrofit rejects a base URL whose path does not end in "/", so the suffix keeps its trailing
    // slash; for example, a stored api host "h" yields "h/api/consumer/v0/".
    return settings().getApiHost() + "/api/consumer/v0/";
  }

  @Provides @Named("baseVideoUrl") @Singleton public String provideVideoEndpoint() {
    return settings().getVideoHost() + "/api/consumer/v0/";
  }

  @Provides @Named("baseAccountUrl") @Singleton public String provideAccountEndpoint() {
    // Only a slash is appended, so account service paths resolve directly under the account host.
    return settings().getAccountHost() + "/";
  }

  /**
   * Glide.get returns the process-wide Glide, and register swaps its GlideUrl-to-InputStream
   * loader so image requests share this client's interceptors and cache.
   */
  @Provides @Singleton public Glide provideGlide(Application app, OkHttpClient client) {
    Glide glide = Glide.get(app);
    glide.register(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    return glide;
  }

  /**
   * The Retrofit builders and Glide all take this one client, so they share its connection pool,
   * interceptors and cache.
   */
  @Provides @Singleton public OkHttpClient provideClient(OkHttpClient.Builder clientBuilder) {
    return clientBuilder.build();
  }

  /**
   * A builder is returned rather than a Retrofit, and the service provider calls build on it. The
   * converter's Gson comes from JsonFactory.provideGson.
   */
  @Provides @Named("restAdapterBuilder") @Singleton
  public Retrofit.Builder provideRestAdapterBuilder(@Named("baseUrl") String url, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(client);
  }

  @Provides @Named("restVideoAdapterBuilder") @Singleton
  public Retrofit.Builder provideRestVideoAdapterBuilder(@Named("baseVideoUrl") String url, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(client);
  }

  @Provides @Named("restAccountAdapterBuilder") @Singleton
  public Retrofit.Builder provideRestAccountAdapterBuilder(@Named("baseAccountUrl") String url, OkHttpClient client) {
    return new Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .client(client);
  }

  /**
   * build creates the Retrofit from the named builder, and create returns a proxy that turns
   * interface calls into HTTP requests against that builder's base URL.
   */
  @Provides @Singleton IxdavelService provideIxdavelService(@Named("restAdapterBuilder") Retrofit.Builder retrofitBuilder) {
    return retrofitBuilder.build().create(IxdavelService.class);
  }

  @Provides @Singleton IxdavelVideoService provideIxdavelVideoService(@Named("restVideoAdapterBuilder") Retrofit.Builder retrofitBuilder) {
    return retrofitBuilder.build().create(IxdavelVideoService.class);
  }

  @Provides @Singleton MeedAccountService provideMeedAccountService(@Named("restAccountAdapterBuilder") Retrofit.Builder retrofitBuilder) {
    return retrofitBuilder.build().create(MeedAccountService.class);
  }

  @Provides @Singleton @Named("userAgentInterceptor")
  Interceptor provideUserAgentInterceptor(Application app) {
    // This fallback is sent if the package lookup fails; the failure is logged, not rethrown.
    String clientVersion = "0.0.0";
    try {
      PackageInfo packageInfo =
          app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_META_DATA);
      clientVersion = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
      Timber.e(e, e.getMessage());
    }
    // A final copy is needed because the lambda captures it, and clientVersion is reassigned
    // inside the try.
    final String finalVersion = clientVersion;
    return chain -> {
      Request originalRequest = chain.request();
      // Removing before adding leaves exactly one User-Agent header, since addHeader alone would
      // append a second value. For package "p" at version "1.2", the header reads "android/p/1.2".
      Request requestWithUserAgent = originalRequest.newBuilder()
          .removeHeader("User-Agent")
          .addHeader("User-Agent",
              String.format(Locale.US, "android/%s/%s", app.getPackageName(), finalVersion))
          .build();
      return chain.proceed(requestWithUserAgent);
    };
  }
}
