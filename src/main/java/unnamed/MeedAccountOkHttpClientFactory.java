/*
 * A Dagger Factory for the OkHttpClient named meedAccountOkHttpClient. create() takes an
 * OkHttpClient.Builder from builderProvider and lets NetworkModule.provideMeedAccountOkHttpClient
 * build it, so the client carries whatever interceptors and settings that builder holds.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;

public final class MeedAccountOkHttpClientFactory implements Factory {

    /**
     * Fixed at true, so a null module or provider passes the constructor and fails on the first
     * create().
     */
    private static final boolean assertionsDisabled = true;
    private final NetworkModule module;
    private final Provider<OkHttpClient.Builder> builderProvider;

    @Override
    public Object get() {
        return create();
    }

    public MeedAccountOkHttpClientFactory(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        if (!assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;

            if (!assertionsDisabled && builderProvider == null) {
                throw new AssertionError();
            } else {
                this.builderProvider = builderProvider;
            }
        }
    }

    public OkHttpClient create() {
        // Each call builds a new client; this factory caches nothing.
        return Preconditions.checkNotNull(module.provideMeedAccountOkHttpClient(builderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetworkModule module, Provider<OkHttpClient.Builder> builderProvider) {
        return new MeedAccountOkHttpClientFactory(module, builderProvider);
    }

}
