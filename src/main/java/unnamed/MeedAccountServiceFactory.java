/*
 * A Dagger Factory for MeedAccountService. create() passes the Retrofit.Builder from
 * retrofitBuilderProvider to NetworkModule.provideMeedAccountService, which builds Retrofit and
 * returns the interface implementation. In NetworkModule the builder qualified
 * restAccountAdapterBuilder pairs the account base URL with meedAccountOkHttpClient.
 */
package unnamed;

import com.ixdavel.android.core.network.MeedAccountService;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class MeedAccountServiceFactory implements Factory {

    /**
     * Fixed at true, so a null module or provider passes the constructor and fails on the first
     * create().
     */
    private static final boolean assertionsDisabled = true;
    private final NetworkModule module;
    private final Provider<Retrofit.Builder> retrofitBuilderProvider;

    @Override
    public Object get() {
        return create();
    }

    public MeedAccountServiceFactory(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        }

        this.module = module;

        if (!assertionsDisabled && retrofitBuilderProvider == null) {
            throw new AssertionError();
        }

        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    public MeedAccountService create() {
        // Each call builds a new Retrofit instance and service.
        return Preconditions.checkNotNull(module.provideMeedAccountService(retrofitBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MeedAccountService> create(NetworkModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new MeedAccountServiceFactory(module, retrofitBuilderProvider);
    }

}
