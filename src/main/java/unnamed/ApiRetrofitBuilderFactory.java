/*
 * Supplies a Retrofit.Builder to the Dagger graph. It takes a base URL and an OkHttpClient from
 * its two providers and passes them to the module's provideRestAdapterBuilder. A null result
 * becomes a NullPointerException instead of reaching dependents.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ApiRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiRetrofitBuilderFactory(
      NetworkModule module, Provider<String> baseUrlProvider, Provider<OkHttpClient> clientProvider) {
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Both providers are asked again on every call, so whether the URL and client are shared
    // depends on how those providers are scoped.
    return Preconditions.checkNotNull(
        module.provideRestAdapterBuilder(
            baseUrlProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient> clientProvider) {
    return new ApiRetrofitBuilderFactory(module, baseUrlProvider, clientProvider);
  }
}
