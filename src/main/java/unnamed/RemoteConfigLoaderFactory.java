/*
 * Enum singleton factory that constructs a new RemoteConfigLoader on each get(), and so starts a
 * new remote config fetch every time.
 */
package unnamed;

import dagger.internal.Factory;

public enum RemoteConfigLoaderFactory implements Factory<RemoteConfigLoader> {
  INSTANCE;

  @Override
  public RemoteConfigLoader get() {
    return createLoader();
  }

  public static Factory<RemoteConfigLoader> create() {
    return INSTANCE;
  }

  public RemoteConfigLoader createLoader() {
    return new RemoteConfigLoader();
  }
}
