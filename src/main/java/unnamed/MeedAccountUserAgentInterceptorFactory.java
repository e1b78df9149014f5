/*
 * A Dagger Factory with no provider dependencies: create() asks NetworkModule for an
 * AccountUserAgentInterceptor, whose version string is read by getVersionName() at that moment.
 */
package unnamed;

import dagger.internal.Factory;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;

public final class MeedAccountUserAgentInterceptorFactory implements Factory {

    /**
     * Fixed at true, so a null module passes the constructor and fails on the first create().
     */
    private static final boolean assertionsDisabled = true;
    private final NetworkModule module;

    @Override
    public Object get() {
        return create();
    }

    public MeedAccountUserAgentInterceptorFactory(NetworkModule module){
        if(!assertionsDisabled && module==null){
            throw new AssertionError();
        }
        this.module = module;
    }

    public Interceptor create(){
        return Preconditions.checkNotNull(module.provideMeedAccountUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Interceptor> create(NetworkModule module){
        return new MeedAccountUserAgentInterceptorFactory(module);
    }

}
