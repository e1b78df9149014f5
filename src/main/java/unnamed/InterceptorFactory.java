/*
 * Supplies the user-agent interceptor by calling the module's provideUserAgentInterceptor, which
 * takes no dependencies, and turns a null result into a NullPointerException with Dagger's
 * message.
 */
package unnamed;

import dagger.internal.Factory;

import okhttp3.Interceptor;
import dagger.internal.Preconditions;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public InterceptorFactory(NetworkModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // The module is called afresh on each get.
    return Preconditions.checkNotNull(
        module.provideUserAgentInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(NetworkModule module) {
    return new InterceptorFactory(module);
  }
}
