/*
 * Supplies the account OkHttpClient.Builder by taking the Application and one interceptor from its
 * providers. Both go to OkHttpClientBuilderModule.provideAccountOkHttpClientBuilder, which adds
 * that interceptor and the shared disk cache. A null return is rejected with Dagger's
 * NullPointerException message.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class OkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final OkHttpClientBuilderModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The only interceptor given to the account builder. Unlike DefaultOkHttpClientBuilderFactory,
   * no second API interceptor is passed.
   */
  private final Provider<Interceptor> interceptorProvider;

  public OkHttpClientBuilderFactory(
      OkHttpClientBuilderModule module,
      Provider<Application> applicationProvider,
      Provider<Interceptor> interceptorProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert interceptorProvider != null;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Both providers are read on every get, so each call asks the module for a new builder.
    return Preconditions.checkNotNull(
        module.provideAccountOkHttpClientBuilder(
            applicationProvider.get(), interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient.Builder> create(
      OkHttpClientBuilderModule module,
      Provider<Application> applicationProvider,
      Provider<Interceptor> interceptorProvider) {
    return new OkHttpClientBuilderFactory(module, applicationProvider, interceptorProvider);
  }
}
