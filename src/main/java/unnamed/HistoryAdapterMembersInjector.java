/*
 * Injects one field of a HistoryAdapter. The provider is stored at construction and is asked for a
 * value on each injection.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryAdapterMembersInjector implements MembersInjector<HistoryAdapter> {
  private final Provider<AnalyticsInitializer> componentProvider;

  /**
   * The assert only runs when the JVM has assertions enabled. Otherwise a null provider fails
   * later, at injection.
   */
  public HistoryAdapterMembersInjector(Provider<AnalyticsInitializer> componentProvider) {
    assert componentProvider != null;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<HistoryAdapter> create(Provider<AnalyticsInitializer> componentProvider) {
    return new HistoryAdapterMembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(HistoryAdapter instance) {
    injectHistoryAdapter(instance);
  }

  /**
   * A null instance fails fast with a message instead of failing at the field write. Each call
   * fetches a value from the provider again.
   */
  public void injectHistoryAdapter(HistoryAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = componentProvider.get();
  }
}
