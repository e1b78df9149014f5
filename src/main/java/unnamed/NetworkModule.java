/*
 * Assembles the network stack from named parts. The base URLs come from AppSettings hosts, and
 * three Retrofit builders pair a URL with a client. baseUrl and okHttpClient feed
 * restAdapterBuilder and IxdavelService, and baseVideoUrl with the same client feeds the video
 * service. baseAccountUrl with meedAccountOkHttpClient feeds MeedAccountService. UrlService is
 * built separately with redirects off, and the interceptors and user-agent helpers supply headers.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.json.JsonFactory;
import com.ixdavel.android.core.network.CachedIxdavelService;
import com.ixdavel.android.core.network.MeedAccountService;
import com.ixdavel.android.core.network.IxdavelService;
import com.ixdavel.android.core.network.IxdavelVideoService;
import com.ixdavel.android.core.network.UrlService;

import java.util.Locale;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import timber.log.Timber;

public final class NetworkModule {

    @Singleton
    @Named("baseUrl")
    public String provideBaseUrl(AppSettings config) {
        // Retrofit requires a base URL ending in "/". A host H gives "H/api/consumer/v0/", while a
        // host that already ends in "/" gives a doubled slash.
        return config.getApiHost() + "/api/consumer/v0/";
    }

    @Singleton
    @Named("baseVideoUrl")
    public String provideBaseVideoUrl(AppSettings config) {
        return config.getVideoHost() + "/api/consumer/v0/";
    }

    @Singleton
    @Named("baseAccountUrl")
    public String provideBaseAccountUrl(AppSettings config) {
        // Only a trailing "/" is added, so account endpoints resolve against the host root.
        return config.getAccountHost() + "/";
    }

    @Singleton
    @Named("okHttpClient")
    public OkHttpClient provideOkHttpClient(@Named("okHttpClientBuilder") OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Singleton
    @Named("meedAccountOkHttpClient")
    public OkHttpClient provideMeedAccountOkHttpClient(@Named("meedAccountOkHttpClientBuilder") OkHttpClient.Builder builder) {
        return builder.build();
    }

    @Singleton
    @Named("restAdapterBuilder")
    public Retrofit.Builder provideRestAdapterBuilder(@Named("baseUrl") String baseUrl,
                                               @Named("okHttpClient") OkHttpClient client) {
        // Returns a fresh builder on every call, carrying the base URL, a Gson converter from
        // JsonFactory and the RxJava 2 call adapter so interface methods can return RxJava 2
        // types. baseUrl() throws on a null or malformed URL.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
    }

    @Singleton
    @Named("restVideoAdapterBuilder")
    public Retrofit.Builder provideRestVideoAdapterBuilder(@Named("baseVideoUrl") String baseUrl,
                                                    @Named("okHttpClient") OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
    }

    @Singleton
    @Named("restAccountAdapterBuilder")
    public Retrofit.Builder provideRestAccountAdapterBuilder(@Named("baseAccountUrl") String baseUrl,
                                                      @Named("meedAccountOkHttpClient") OkHttpClient client) {
        // Unlike the two builders above, this one uses meedAccountOkHttpClient, so account calls
        // do not go through the okHttpClient setup.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
    }

    @Singleton
    IxdavelService provideIxdavelService(@Named("restAdapterBuilder") Retrofit.Builder builder) {
        // Only the main service is wrapped in CachedIxdavelService. The video and account services
        // are returned unwrapped.
        return new CachedIxdavelService(builder.build().create(IxdavelService.class));
    }

    @Singleton
    IxdavelVideoService provideIxdavelVideoService(@Named("restVideoAdapterBuilder") Retrofit.Builder builder) {
        return builder.build().create(IxdavelVideoService.class);
    }

    @Singleton
    MeedAccountService provideMeedAccountService(@Named("restAccountAdapterBuilder") Retrofit.Builder builder) {
        return builder.build().create(MeedAccountService.class);
    }

    @Singleton
    UrlService provideUrlService(@Named("baseUrl") String baseUrl,
                                 @Named("okHttpClientBuilder") OkHttpClient.Builder builder) {
        // Builds its own Retrofit instead of using restAdapterBuilder so it can turn off redirect
        // following, which makes OkHttp return 3xx responses to the caller. followRedirects()
        // changes the injected builder object itself before build().
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(JsonFactory.provideGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.followRedirects(false).build())
                .build().create(UrlService.class);
    }

    @Singleton
    @Named("ixdavelInterceptor")
    Interceptor provideIxdavelInterceptor(DataStore dataComponent) {
        // AuthInterceptor adds a Bearer Authorization header from the stored auth token or device
        // token when one is set, and a Cache-Control header of public, max-age=180 on every
        // request.
        return AuthInterceptor.create(dataComponent);
    }

    @Singleton
    @Named("userAgentInterceptor")
    Interceptor provideUserAgentInterceptor() {
        // Returns the one shared UserAgentInterceptor rather than a new object.
        return UserAgentInterceptor.getInstance();
    }

    @Singleton
    @Named("meedAccountUserAgentInterceptor")
    Interceptor provideMeedAccountUserAgentInterceptor() {
        // The version name is read once here and kept in the interceptor for its lifetime.
        return AccountUserAgentInterceptor.create(getVersionName());
    }

    public static String buildUserAgent() {
        String versionName = getVersionName();
        // UserAgentInterceptor calls this on each request. With app_id A and version 1.2.3 the
        // result is "android/A/1.2.3"; unlike AccountUserAgentInterceptor, it carries no SDK
        // level.
        return String.format(Locale.US, "android/%s/%s", IxdavelApp.getInstance().getResources().getString(R.string.app_id), versionName);
    }

    public static String getVersionName() {
        // Returned when the package lookup throws NameNotFoundException; a successful lookup can
        // still yield null if the manifest sets no version name.
        String versionName = "0.0.0";
        try {
            PackageInfo info = IxdavelApp.getInstance().getPackageManager().getPackageInfo(IxdavelApp.getInstance().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e(e, e.getMessage());
        }
        return versionName;
    }

}
