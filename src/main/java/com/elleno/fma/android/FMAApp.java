/*
 * Concrete app: builds the app component, injects itself, then builds the older graph, and clears
 * its tracked disposables when a DisposeAllEvent is posted.
 */
package com.elleno.fma.android;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.DisposeAllEvent;

import unnamed.AppComponent;
import org.greenrobot.eventbus.Subscribe;

public class FMAApp extends IxdavelApp {

    @Override
    public void initComponents() {
        appComponent = AppComponent.Initializer.init(this);
        getAppComponent().inject(this);
        graph = FMAComponent.Initializer.init(this);
    }

    @Subscribe
    public void onDisposeAllEvent(DisposeAllEvent event) {
        clearSubscriptions();
    }
}
