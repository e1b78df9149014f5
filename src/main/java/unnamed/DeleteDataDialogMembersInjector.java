/*
 * Fills the injectable fields of a DeleteDataDialogBuilder from a single AnalyticsInitializer
 * provider. create and the constructor only store that provider; injectMembers rejects null, runs
 * BaseDialogBuilder_MembersInjector.injectTrackerField with it, then assigns eventBus from the
 * same provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteDataDialogMembersInjector implements MembersInjector<DeleteDataDialogBuilder> {
  private final Provider<AnalyticsInitializer> settingsProvider;

  public DeleteDataDialogMembersInjector(Provider<AnalyticsInitializer> settingsProvider) {
    // Checked only when Java assertions are enabled.
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<DeleteDataDialogBuilder> create(
      Provider<AnalyticsInitializer> settingsProvider) {
    return new DeleteDataDialogMembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(DeleteDataDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, settingsProvider);
    instance.eventBus = settingsProvider.get();
  }
}
