/*
 * Builds the main OkHttpClient.Builder by taking the Application, a user-agent interceptor and an
 * API interceptor from three providers. They are handed, in that order, to
 * OkHttpClientBuilderModule.provideOkHttpClientBuilder, which adds both interceptors and attaches
 * the shared disk cache. A null return is turned into a NullPointerException carrying Dagger's
 * message.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class DefaultOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkHttpClientBuilderModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Both interceptor providers have the same type, so only their position tells them apart.
   * Swapping them here or in create would reverse the order in which the module adds the
   * user-agent and API interceptors.
   */
  private final Provider<Interceptor> userAgentProvider;

  private final Provider<Interceptor> apiInterceptorProvider;

  public DefaultOkHttpClientBuilderFactory(
      OkHttpClientBuilderModule module,
      Provider<Application> applicationProvider,
      Provider<Interceptor> userAgentProvider,
      Provider<Interceptor> apiInterceptorProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userAgentProvider != null;
    this.userAgentProvider = userAgentProvider;
    assert apiInterceptorProvider != null;
    this.apiInterceptorProvider = apiInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // All three providers are read on every get, so each call produces a new builder from the
    // module.
    return Preconditions.checkNotNull(
        module.provideOkHttpClientBuilder(
            applicationProvider.get(),
            userAgentProvider.get(),
            apiInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      OkHttpClientBuilderModule module,
      Provider<Application> applicationProvider,
      Provider<Interceptor> userAgentProvider,
      Provider<Interceptor> apiInterceptorProvider) {
    return new DefaultOkHttpClientBuilderFactory(
        module, applicationProvider, userAgentProvider, apiInterceptorProvider);
  }
}
