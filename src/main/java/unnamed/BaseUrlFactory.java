/*
 * A Dagger Factory that yields the main API base URL: each get() or create() takes the current
 * AppSettings from configProvider and hands it to NetworkModule.provideBaseUrl.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BaseUrlFactory implements Factory {
    /**
     * Fixed at true, so the constructor's null checks never throw; a null argument is stored and
     * fails only on the first create().
     */
    private static final boolean assertionsDisabled = true;
    private final NetworkModule module;
    private final Provider<AppSettings> configProvider;

    @Override
    public Object get() {
        return create();
    }

    public BaseUrlFactory(NetworkModule module, Provider<AppSettings> configProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!assertionsDisabled && configProvider == null) {
                throw new AssertionError();
            } else {
                this.configProvider = configProvider;
            }
        }
    }

    public String create() {
        // Built by concatenation, so never null; a host H gives "H/api/consumer/v0/", and a null
        // host gives the text "null/api/consumer/v0/".
        return Preconditions.checkNotNull(module.provideBaseUrl(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(NetworkModule module, Provider<AppSettings> configProvider) {
        return new BaseUrlFactory(module, configProvider);
    }
}
