/*
 * Fills the injectable fields of a DataRequestReceivedDialogBuilder from one AnalyticsInitializer
 * provider. The constructor and create only store it; injectMembers rejects null, runs
 * BaseDialogBuilder_MembersInjector.injectTrackerField, then sets eventBus.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRequestReceivedDialogMembersInjector implements MembersInjector<DataRequestReceivedDialogBuilder> {
  private final Provider<AnalyticsInitializer> settingsProvider;

  public DataRequestReceivedDialogMembersInjector(Provider<AnalyticsInitializer> settingsProvider) {
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<DataRequestReceivedDialogBuilder> create(
      Provider<AnalyticsInitializer> settingsProvider) {
    return new DataRequestReceivedDialogMembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(DataRequestReceivedDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base step receives the provider itself; eventBus is then set from a separate get() call
    // on it.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, settingsProvider);
    instance.eventBus = settingsProvider.get();
  }
}
