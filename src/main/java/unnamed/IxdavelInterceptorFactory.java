/*
 * A Dagger Factory for the Interceptor named ixdavelInterceptor: create() fetches a DataStore from
 * dataComponentProvider and passes it to NetworkModule.provideIxdavelInterceptor, which wraps it
 * in an AuthInterceptor.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;

public final class IxdavelInterceptorFactory implements Factory {

    /**
     * Fixed at true, so a null module or provider passes the constructor and fails on the first
     * create().
     */
    private static final boolean assertionsDisabled = true;
    private final NetworkModule module;
    private final Provider<DataStore> dataComponentProvider;

    @Override
    public Object get() {
        return create();
    }

    public IxdavelInterceptorFactory(NetworkModule module, Provider<DataStore> dataComponentProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }

        this.module = module;

        if (!assertionsDisabled && dataComponentProvider == null) {
            throw new AssertionError();
        }

        this.dataComponentProvider = dataComponentProvider;
    }

    public Interceptor create() {
        // The factory keeps no instance, so every call builds a new AuthInterceptor around
        // whichever DataStore the provider returns at that moment.
        return Preconditions.checkNotNull(module.provideIxdavelInterceptor(dataComponentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module, Provider<DataStore> dataComponentProvider) {
        return new IxdavelInterceptorFactory(module, dataComponentProvider);
    }

}
