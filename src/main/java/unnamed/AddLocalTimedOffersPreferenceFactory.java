/*
 * Supplies AddLocalTimedOffersPreference to Dagger. The static create wraps a members injector and
 * a SharedPreferences provider in a new factory. get forwards to the instance create, which reads
 * the provider again on each call. The two final fields are the only state kept between calls.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class AddLocalTimedOffersPreferenceFactory
    implements Factory<AddLocalTimedOffersPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<AddLocalTimedOffersPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // The flag is fixed at true, so each constructor assert holds before its null check is
    // evaluated, and a null argument is stored as given.
    $assertionsOff = true;
  }

  @Override
  public AddLocalTimedOffersPreference get() {
    return create();
  }

  public AddLocalTimedOffersPreferenceFactory(
      MembersInjector<AddLocalTimedOffersPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public AddLocalTimedOffersPreference create() {
    // Constructs a new preference on every call and hands it to MembersInjectors.injectMembers with
    // the members injector. Nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new AddLocalTimedOffersPreference(preferencesProvider.get()));
  }

  public static Factory<AddLocalTimedOffersPreference> create(
      MembersInjector<AddLocalTimedOffersPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new AddLocalTimedOffersPreferenceFactory(membersInjector, preferencesProvider);
  }
}
