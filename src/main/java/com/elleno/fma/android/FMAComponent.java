package com.elleno.fma.android;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.IxdavelGraph;
import com.ixdavel.android.app.IxdavelModule;
import com.ixdavel.android.app.core.CoreModule;
import com.ixdavel.android.app.core.ReleaseCoreModule;
import com.ixdavel.android.app.core.network.NetworkModule;
import com.ixdavel.android.app.core.network.ReleaseNetworkModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * App-wide singleton graph built from the listed modules, exposing what IxdavelGraph declares.
 */
@Singleton
@Component(modules = {
    IxdavelModule.class, CoreModule.class, ReleaseCoreModule.class, NetworkModule.class, ReleaseNetworkModule.class , FMAModule.class
})
public interface FMAComponent extends IxdavelGraph {


    final class Initializer {
        private Initializer() {}

        /**
         * Only IxdavelModule is passed in, built from the app. The generated builder supplies the
         * other modules itself.
         */
        public static FMAComponent init(IxdavelApp ixdavelApp) {
            FMAComponent fmaComponent = DaggerFMAComponent
                    .builder()
                    .ixdavelModule(new IxdavelModule(ixdavelApp))
                    .build();
            return fmaComponent;
        }
    }
}
