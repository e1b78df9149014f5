/*
 * A Dagger Factory that yields the account base URL: each get() or create() takes the current
 * AppSettings from configProvider and hands it to NetworkModule.provideBaseAccountUrl.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class BaseAccountUrlFactory implements Factory {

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

    public BaseAccountUrlFactory(NetworkModule module, Provider<AppSettings> configProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }

        this.module = module;

        if (!assertionsDisabled && configProvider == null) {
            throw new AssertionError();
        }

        this.configProvider = configProvider;
    }

    public String create() {
        // The module builds the result by string concatenation, so it is never null and the check
        // passes it through; a host H becomes "H/".
        return Preconditions.checkNotNull(module.provideBaseAccountUrl(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(NetworkModule module, Provider<AppSettings> configProvider) {
        return new BaseAccountUrlFactory(module, configProvider);
    }
}
