package unnamed;

import android.app.Application;

import com.ixdavel.android.app.IxdavelApp;

import javax.inject.Singleton;

import dagger.BindsInstance;
import dagger.Component;

/**
 * App-wide singleton graph built from the listed modules; the application is bound as an
 * instance when the graph is built.
 */
@Singleton
@Component(modules = {
    AppModule.class, NetworkModule.class, OkHttpClientBuilderModule.class, AerservModule.class, BindingModule.class
})
public interface AppComponent extends ApplicationComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }

    final class Initializer {
        private Initializer() {}

        /**
         * Builds the graph for the app. The generated builder supplies the modules itself.
         */
        public static AppComponent init(IxdavelApp app) {
            return DaggerAppComponent.builder()
                    .application(app)
                    .build();
        }
    }
}
