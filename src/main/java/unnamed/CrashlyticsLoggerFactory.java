/*
 * A factory that builds CrashlyticsLogger. get calls createLogger, which takes a DataStore from
 * the provider, constructs a new logger (which registers itself as a profile observer) and passes
 * it through MembersInjectors.injectMembers. Each call makes a new logger and so calls
 * addDeviceProfileObserver again.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;
import dagger.internal.MembersInjectors;

public final class CrashlyticsLoggerFactory implements Factory<CrashlyticsLogger> {
    /**
     * This flag is fixed to true in the static block, so the constructor's null checks never throw
     * and null arguments are stored as given. A null provider only shows up as a
     * NullPointerException when createLogger calls provider.get().
     */
    private static final boolean assertionsOff;

    static {
        assertionsOff = true;
    }

    @Override
    public CrashlyticsLogger get() {
        return createLogger();
    }

    private final MembersInjector<CrashlyticsLogger> membersInjector;
    private final Provider<DataStore> provider;

    public CrashlyticsLoggerFactory(MembersInjector<CrashlyticsLogger> membersInjector,
                                    Provider<DataStore> provider) {
        if (!assertionsOff && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsOff && provider == null) {
            throw new AssertionError();
        }
        this.provider = provider;
    }

    public CrashlyticsLogger createLogger() {
        return MembersInjectors.injectMembers(membersInjector, new CrashlyticsLogger(
                provider.get()));
    }

    /**
     * Creates a factory for {@link CrashlyticsLogger}.
     */
    public static Factory<CrashlyticsLogger> create(MembersInjector<CrashlyticsLogger> membersInjector,
                                                    Provider<DataStore> provider) {
        // Each call returns a new factory; nothing is cached here.
        return new CrashlyticsLoggerFactory(membersInjector, provider);
    }
}
