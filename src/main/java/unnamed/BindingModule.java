/*
 * Exposes AppConfig under its AppSettings interface, returning the same object.
 */
package unnamed;

import javax.inject.Singleton;

public class BindingModule {

    @Singleton
    AppSettings bindAppConfig(AppConfig appConfig) {
        return appConfig;
    }
}
