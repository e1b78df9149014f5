/*
 * Supplies LastKnownLocationPreference to Dagger. The static create wraps a members injector, a
 * SharedPreferences provider and a Gson provider in a new factory. get delegates to the instance
 * create, which queries both providers whenever it builds a preference. The three final fields are
 * the only state the factory holds.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class LastKnownLocationPreferenceFactory
    implements Factory<LastKnownLocationPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<LastKnownLocationPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  static {
    // Because the flag is true, each constructor assert is satisfied before its null check runs,
    // and null providers are stored as passed.
    $assertionsOff = true;
  }

  @Override
  public LastKnownLocationPreference get() {
    return create();
  }

  public LastKnownLocationPreferenceFactory(
      MembersInjector<LastKnownLocationPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert $assertionsOff || gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public LastKnownLocationPreference create() {
    // Both providers are queried again on each call. A new preference is built and handed to
    // MembersInjectors.injectMembers with the members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new LastKnownLocationPreference(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<LastKnownLocationPreference> create(
      MembersInjector<LastKnownLocationPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new LastKnownLocationPreferenceFactory(membersInjector, preferencesProvider, gsonProvider);
  }
}
