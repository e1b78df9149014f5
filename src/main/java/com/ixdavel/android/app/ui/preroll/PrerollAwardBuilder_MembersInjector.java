/*
 * Sets the single injectable field of a PrerollAwardBuilder from a provider held since
 * construction. injectMembers rejects a null builder first, and the static injectPrerollAwardPref
 * makes the same assignment with a provider the caller passes in. Each call asks the provider
 * again, so repeated injection may replace the preference instance.
 */
package com.ixdavel.android.app.ui.preroll;

import com.ixdavel.android.app.core.db.prefs.PrerollAwardPref;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrerollAwardBuilder_MembersInjector implements MembersInjector<PrerollAwardBuilder> {
  private final Provider<PrerollAwardPref> prerollAwardPrefProvider;

  public PrerollAwardBuilder_MembersInjector(Provider<PrerollAwardPref> prerollAwardPrefProvider) {  
    // Checked only when Java assertions are enabled.
    assert prerollAwardPrefProvider != null;
    this.prerollAwardPrefProvider = prerollAwardPrefProvider;
  }

  public static MembersInjector<PrerollAwardBuilder> create(Provider<PrerollAwardPref> prerollAwardPrefProvider) {
    return new PrerollAwardBuilder_MembersInjector(prerollAwardPrefProvider);
  }

  @Override
  public void injectMembers(PrerollAwardBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.prerollAwardPref = prerollAwardPrefProvider.get();
  }

  public static void injectPrerollAwardPref(PrerollAwardBuilder instance, Provider<PrerollAwardPref> prerollAwardPrefProvider) {
    instance.prerollAwardPref = prerollAwardPrefProvider.get();
  }
}
