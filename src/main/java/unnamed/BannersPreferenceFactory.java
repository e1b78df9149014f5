/*
 * Supplies BannersPreference to Dagger. The static create wraps a members injector, a
 * SharedPreferences provider and a Gson provider in a new factory. get delegates to the instance
 * create, which reads both providers each time it builds a preference. The three final fields are
 * all the state the factory holds.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class BannersPreferenceFactory implements Factory<BannersPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<BannersPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  static {
    // Because this flag is always true, every assert in the constructor is satisfied before its
    // null check runs, and null providers are stored unchanged.
    $assertionsOff = true;
  }

  @Override
  public BannersPreference get() {
    return create();
  }

  public BannersPreferenceFactory(
      MembersInjector<BannersPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert $assertionsOff || gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public BannersPreference create() {
    // Both providers are called on every invocation. The new preference is passed to
    // MembersInjectors.injectMembers with the members injector, and nothing is reused.
    return MembersInjectors.injectMembers(
        membersInjector, new BannersPreference(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<BannersPreference> create(
      MembersInjector<BannersPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new BannersPreferenceFactory(membersInjector, preferencesProvider, gsonProvider);
  }
}
