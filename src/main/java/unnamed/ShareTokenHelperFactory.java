/*
 * Dagger factory that builds a new ShareTokenHelper on each get call from the Application and
 * DataStore providers, the helper storing the Application as its Context.
 */
package unnamed;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShareTokenHelperFactory implements Factory<ShareTokenHelper> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataStore> profileSourceProvider;

  public ShareTokenHelperFactory(
      Provider<Application> applicationProvider,
      Provider<DataStore> profileSourceProvider) {
    // These checks run only with assertions enabled; a null provider otherwise fails at the first
    // get call.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert profileSourceProvider != null;
    this.profileSourceProvider = profileSourceProvider;
  }

  @Override
  public ShareTokenHelper get() {
    return new ShareTokenHelper(
        applicationProvider.get(), profileSourceProvider.get());
  }

  public static Factory<ShareTokenHelper> create(
      Provider<Application> applicationProvider,
      Provider<DataStore> profileSourceProvider) {
    return new ShareTokenHelperFactory(applicationProvider, profileSourceProvider);
  }
}
