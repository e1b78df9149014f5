/*
 * Dagger members injector that fills NotificationDialogBuilder's @Inject fields from three stored
 * providers. injectMembers casts the object and delegates to injectFields, which first lets
 * BaseDialogBuilder's injector set the inherited tracker field and then sets this class's fields
 * from provider calls.
 */
package unnamed;

import android.content.Intent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationDialogBuilderMembersInjector
    implements MembersInjector {
  private final Provider<AnalyticsInitializer> trackerProvider;
  private final Provider<DataStore> settingsRepositoryProvider;
  private final Provider<Intent> firstTabIntentProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing any object that is not a NotificationDialogBuilder throws ClassCastException here.
    injectFields((NotificationDialogBuilder) instance);
  }

  public NotificationDialogBuilderMembersInjector(
      Provider<AnalyticsInitializer> super$trackerProvider,
      Provider<DataStore> superSettingsRepositoryProvider,
      Provider<Intent> superFirstTabIntentProvider) {
    super();
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException in injectFields.
    assert super$trackerProvider != null;
    this.trackerProvider = super$trackerProvider;
    assert superSettingsRepositoryProvider != null;
    this.settingsRepositoryProvider = superSettingsRepositoryProvider;
    assert superFirstTabIntentProvider != null;
    this.firstTabIntentProvider = superFirstTabIntentProvider;
  }

  public static MembersInjector<NotificationDialogBuilder> create(
      Provider<AnalyticsInitializer> super$trackerProvider,
      Provider<DataStore> superSettingsRepositoryProvider,
      Provider<Intent> superFirstTabIntentProvider) {
    return new NotificationDialogBuilderMembersInjector(
        super$trackerProvider, superSettingsRepositoryProvider, superFirstTabIntentProvider);
  }

  public void injectFields(NotificationDialogBuilder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go first, matching the class hierarchy.
    BaseDialogBuilder_MembersInjector.injectTrackerField(instance, trackerProvider);
    instance.settingsRepository = settingsRepositoryProvider.get();
    // trackerProvider feeds both the inherited tracker field and tracker2; whether they receive
    // one object depends on the binding's scope.
    instance.tracker2 = trackerProvider.get();
    instance.firstTabIntent = firstTabIntentProvider.get();
  }
}
