/*
 * Supplies ConversionTracksPreference to Dagger. The static create bundles a members injector, a
 * SharedPreferences provider and a Gson provider into a new factory. get just calls the instance
 * create, which builds a preference from fresh provider values. Apart from those three
 * collaborators in final fields, nothing is shared between calls.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class ConversionTracksPreferenceFactory implements Factory<ConversionTracksPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<ConversionTracksPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  static {
    // Set to true here, so the asserts in the constructor short-circuit and never test their
    // arguments for null; a null provider is kept as passed.
    $assertionsOff = true;
  }

  @Override
  public ConversionTracksPreference get() {
    return create();
  }

  public ConversionTracksPreferenceFactory(
      MembersInjector<ConversionTracksPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert $assertionsOff || gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  public ConversionTracksPreference create() {
    // Each call asks both providers afresh and builds a new preference, then passes it to
    // MembersInjectors.injectMembers with the members injector.
    return MembersInjectors.injectMembers(
        membersInjector, new ConversionTracksPreference(preferencesProvider.get(), gsonProvider.get()));
  }

  public static Factory<ConversionTracksPreference> create(
      MembersInjector<ConversionTracksPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new ConversionTracksPreferenceFactory(membersInjector, preferencesProvider, gsonProvider);
  }
}
