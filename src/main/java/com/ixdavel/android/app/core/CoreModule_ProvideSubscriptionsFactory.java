/*
 * Dagger factory for Subscriptions. Each get() calls CoreModule.provideSubscriptions, which
 * constructs a new instance, so sharing one object depends on the scoping applied around this
 * factory.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.core.db.Subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoreModule_ProvideSubscriptionsFactory implements Factory<Subscriptions> {
  private final CoreModule module;

  public CoreModule_ProvideSubscriptionsFactory(CoreModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Subscriptions get() {
    // The check never fires here, because the module returns a newly constructed object.
    return Preconditions.checkNotNull(
        module.provideSubscriptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Subscriptions> create(CoreModule module) {
    return new CoreModule_ProvideSubscriptionsFactory(module);
  }
}
