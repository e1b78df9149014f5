/*
 * Supplies a UrlService built by the module's provideUrlService from a base URL and an
 * OkHttpClient.Builder taken from its providers. Unlike the Retrofit factories, it passes the
 * unbuilt builder instead of a finished client.
 */
package unnamed;

import com.ixdavel.android.core.network.UrlService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class UrlServiceFactory implements Factory<UrlService> {
  private final NetworkModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient.Builder> builderProvider;

  public UrlServiceFactory(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    assert module != null;
    this.module = module;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
    assert builderProvider != null;
    this.builderProvider = builderProvider;
  }

  @Override
  public UrlService get() {
    // Both providers are read on every get and nothing is cached here. A null UrlService is
    // rejected with Dagger's NullPointerException message.
    return Preconditions.checkNotNull(
        module.provideUrlService(baseUrlProvider.get(), builderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UrlService> create(
      NetworkModule module,
      Provider<String> baseUrlProvider,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new UrlServiceFactory(module, baseUrlProvider, builderProvider);
  }
}
