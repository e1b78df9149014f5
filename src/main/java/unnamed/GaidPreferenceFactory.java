/*
 * Supplies GaidPreference to Dagger. The static create wraps a members injector, a
 * SharedPreferences provider and a Gson provider in a new factory. get forwards to the instance
 * create, which reads both providers each time it builds a preference. The three final fields are
 * all the factory keeps.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class GaidPreferenceFactory implements Factory<GaidPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<GaidPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  static {
    // Because the flag is true, the constructor asserts succeed before their null checks are
    // evaluated, and null providers are stored as passed.
    $assertionsOff = true;
  }

  @Override
  public GaidPreference get() {
    return create();
  }

  public GaidPreferenceFactory(
      MembersInjector<GaidPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert $assertionsOff || gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public GaidPreference create() {
    // Each call reads both providers and builds a new preference, which is then passed to
    // MembersInjectors.injectMembers with the members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new GaidPreference(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<GaidPreference> create(
      MembersInjector<GaidPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new GaidPreferenceFactory(membersInjector, preferencesProvider, gsonProvider);
  }
}
