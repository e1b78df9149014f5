/*
 * Dagger module that gives the IxdavelApp it was constructed with, as a singleton, to anything
 * requesting an Application.
 */
package com.ixdavel.android.app;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public final class IxdavelModule {
    private final IxdavelApp app;

    public IxdavelModule(IxdavelApp app) {
        this.app = app;
    }

    @Provides
    @Singleton
    Application provideApplication() {
        return app;
    }
}
