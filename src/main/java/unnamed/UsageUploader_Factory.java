/*
 * Dagger factory that builds a UsageUploader from a RealmConfiguration provider and then applies
 * the members injector to it. Each get call constructs a new UsageUploader, which opens its own
 * Realm instance.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import io.realm.RealmConfiguration;
import dagger.internal.MembersInjectors;

public final class UsageUploader_Factory implements Factory<UsageUploader> {
  private static final boolean assertionsDisabled;
  private final MembersInjector<UsageUploader> injector;
  private final Provider<RealmConfiguration> provider;

  static {
    assertionsDisabled = true;
  }

  public UsageUploader get() {
    return newInstance();
  }

  public UsageUploader_Factory(MembersInjector<UsageUploader> injector, Provider<RealmConfiguration> provider) {
    // assertionsDisabled is always true, so both checks pass and the constructor stores its
    // arguments even when they are null.
    if (assertionsDisabled || injector != null) {
      this.injector = injector;
      if (assertionsDisabled || provider != null) {
        this.provider = provider;
        return;
      }
      throw new AssertionError();
    }
    throw new AssertionError();
  }

  public UsageUploader newInstance() {
    // The provider is queried on every call, and members are injected only after the constructor
    // has finished.
    return (UsageUploader) MembersInjectors.injectMembers(this.injector, new UsageUploader((RealmConfiguration) this.provider.get()));
  }

  public static Factory<UsageUploader> create(MembersInjector<UsageUploader> membersInjector, Provider<RealmConfiguration> provider) {
    return new UsageUploader_Factory(membersInjector, provider);
  }
}
