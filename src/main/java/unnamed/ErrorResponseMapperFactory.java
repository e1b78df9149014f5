/*
 * Dagger factory that builds a new ErrorResponseMapper on each get call, passing it the Gson the
 * provider returns; the provider null check runs only with assertions enabled.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorResponseMapperFactory implements Factory<ErrorResponseMapper> {
  private final Provider<Gson> gsonProvider;

  public ErrorResponseMapperFactory(Provider<Gson> gsonProvider) {
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ErrorResponseMapper get() {
    return new ErrorResponseMapper(gsonProvider.get());
  }

  public static Factory<ErrorResponseMapper> create(Provider<Gson> gsonProvider) {
    return new ErrorResponseMapperFactory(gsonProvider);
  }
}
