/*
 * Dagger factory that returns CoreModule's list of background threads and rejects a null result.
 */
package com.ixdavel.android.app.core;

import com.ixdavel.android.app.core.internal.BackgroundThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CoreModule_ProvideBackgroundThreadPoolFactory
        implements Factory<List<BackgroundThread>> {
    private final CoreModule module;

    public CoreModule_ProvideBackgroundThreadPoolFactory(CoreModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public List<BackgroundThread> get() {
        // This get() caches nothing: each call runs provideBackgroundThreadPool again and starts
        // five new threads, so having one shared pool depends on the component scoping this
        // factory.
        return Preconditions.checkNotNull(
                module.provideBackgroundThreadPool(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<List<BackgroundThread>> create(CoreModule module) {
        return new CoreModule_ProvideBackgroundThreadPoolFactory(module);
    }
}
