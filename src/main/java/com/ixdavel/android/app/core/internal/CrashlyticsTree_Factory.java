/*
 * Dagger factory that builds CrashlyticsTree by calling its no-argument constructor and then
 * running the given members injector on it, so each get call returns a new, injected instance.
 */
package com.ixdavel.android.app.core.internal;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CrashlyticsTree_Factory implements Factory<CrashlyticsTree> {
  private final MembersInjector<CrashlyticsTree> crashlyticsTreeMembersInjector;

  public CrashlyticsTree_Factory(MembersInjector<CrashlyticsTree> crashlyticsTreeMembersInjector) {
    // Checked only when Java assertions are enabled, which is usually not the case on Android.
    assert crashlyticsTreeMembersInjector != null;
    this.crashlyticsTreeMembersInjector = crashlyticsTreeMembersInjector;
  }

  @Override
  public CrashlyticsTree get() {
    return MembersInjectors.injectMembers(crashlyticsTreeMembersInjector, new CrashlyticsTree());
  }

  public static Factory<CrashlyticsTree> create(MembersInjector<CrashlyticsTree> crashlyticsTreeMembersInjector) {
    return new CrashlyticsTree_Factory(crashlyticsTreeMembersInjector);
  }
}
