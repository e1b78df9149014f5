package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShareTextBuilder on each get(), passing the application as its context.
 */
public final class ShareTextBuilderFactory implements Factory<ShareTextBuilder> {
  private final Provider<Application> applicationProvider;

  public ShareTextBuilderFactory(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ShareTextBuilder get() {
    return new ShareTextBuilder(applicationProvider.get());
  }

  public static Factory<ShareTextBuilder> create(Provider<Application> applicationProvider) {
    return new ShareTextBuilderFactory(applicationProvider);
  }
}
