/*
 * Dagger factory for IxdavelDatabase, the type that provideIxdavelApi takes as its database
 * argument.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.app.core.db.DiskIxdavelDatabase;
import com.ixdavel.android.core.db.IxdavelDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the IxdavelDatabase interface to the disk implementation. The module returns its argument
 * unchanged, so each get() hands back whatever the DiskIxdavelDatabase provider yields.
 */
public final class CoreModule_ProvideIxdavelDatabaseFactory implements Factory<IxdavelDatabase> {
  private final CoreModule module;
  /**
   * Source of the concrete database. Its own scoping decides whether get() returns one shared
   * object or new ones.
   */
  private final Provider<DiskIxdavelDatabase> diskIxdavelDatabaseProvider;

  public CoreModule_ProvideIxdavelDatabaseFactory(
      CoreModule module, Provider<DiskIxdavelDatabase> diskIxdavelDatabaseProvider) {
    assert module != null;
    this.module = module;
    assert diskIxdavelDatabaseProvider != null;
    this.diskIxdavelDatabaseProvider = diskIxdavelDatabaseProvider;
  }

  @Override
  public IxdavelDatabase get() {
    return Preconditions.checkNotNull(
        module.provideIxdavelDatabase(diskIxdavelDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IxdavelDatabase> create(
      CoreModule module, Provider<DiskIxdavelDatabase> diskIxdavelDatabaseProvider) {
    return new CoreModule_ProvideIxdavelDatabaseFactory(module, diskIxdavelDatabaseProvider);
  }
}
