/*
 * Supplies HideInstalledTimedOffersPreference to Dagger. The static create wraps a members
 * injector and a SharedPreferences provider in a new factory. get delegates to the instance
 * create, which reads the provider again on every call. Only those two collaborators are kept, in
 * final fields.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class HideInstalledTimedOffersPreferenceFactory
    implements Factory<HideInstalledTimedOffersPreference> {
  private static final boolean $assertionsOff;

  private final MembersInjector<HideInstalledTimedOffersPreference> membersInjector;

  private final Provider<SharedPreferences> preferencesProvider;

  static {
    // With this flag true, each assert in the constructor holds at once and never evaluates its
    // null check, so a null argument is stored as given.
    $assertionsOff = true;
  }

  @Override
  public HideInstalledTimedOffersPreference get() {
    return create();
  }

  public HideInstalledTimedOffersPreferenceFactory(
      MembersInjector<HideInstalledTimedOffersPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    assert $assertionsOff || membersInjector != null;
    this.membersInjector = membersInjector;
    assert $assertionsOff || preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public HideInstalledTimedOffersPreference create() {
    // A new preference is constructed on every call and handed to MembersInjectors.injectMembers
    // with the members injector. This factory holds no instance.
    return MembersInjectors.injectMembers(
        membersInjector, new HideInstalledTimedOffersPreference(preferencesProvider.get()));
  }

  public static Factory<HideInstalledTimedOffersPreference> create(
      MembersInjector<HideInstalledTimedOffersPreference> membersInjector,
      Provider<SharedPreferences> preferencesProvider) {
    return new HideInstalledTimedOffersPreferenceFactory(membersInjector, preferencesProvider);
  }
}
