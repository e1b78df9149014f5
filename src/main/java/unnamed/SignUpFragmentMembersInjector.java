/*
 * Dagger members injector for SignUpFragment: injectMembers casts and delegates to injectFields,
 * which hands the tracker provider to BaseFragmentInjector and then sets presenter,
 * userRepository, settingsRepository and tracker from their stored providers. onCreate must have
 * these fields set before onViewsBound reads settingsRepository.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpFragmentMembersInjector
    implements MembersInjector {
  private final Provider<AnalyticsInitializer> trackerProvider;
  private final Provider<IxdavelRepository> presenterProvider;
  private final Provider<DataStore> userRepositoryProvider;
  private final Provider<AppSettings> settingsRepositoryProvider;

  @Override
  public void injectMembers(Object instance) {
    // Passing any object that is not a SignUpFragment throws ClassCastException here.
    injectFields((SignUpFragment) instance);
  }

  public SignUpFragmentMembersInjector(
      Provider<AnalyticsInitializer> super$trackerProvider,
      Provider<IxdavelRepository> superPresenterProvider,
      Provider<DataStore> superUserRepositoryProvider,
      Provider<AppSettings> superSettingsRepositoryProvider) {
    super();
    // These asserts are checked only when Java assertions are enabled; otherwise a null provider
    // surfaces as a NullPointerException in injectFields.
    assert super$trackerProvider != null;
    this.trackerProvider = super$trackerProvider;
    assert superPresenterProvider != null;
    this.presenterProvider = superPresenterProvider;
    assert superUserRepositoryProvider != null;
    this.userRepositoryProvider = superUserRepositoryProvider;
    assert superSettingsRepositoryProvider != null;
    this.settingsRepositoryProvider = superSettingsRepositoryProvider;
  }

  public static MembersInjector<SignUpFragment> create(
      Provider<AnalyticsInitializer> super$trackerProvider,
      Provider<IxdavelRepository> superPresenterProvider,
      Provider<DataStore> superUserRepositoryProvider,
      Provider<AppSettings> superSettingsRepositoryProvider) {
    // Argument order must match the constructor, whose four providers have distinct types.
    return new SignUpFragmentMembersInjector(
        super$trackerProvider, superPresenterProvider, superUserRepositoryProvider, superSettingsRepositoryProvider);
  }

  public void injectFields(SignUpFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited base-fragment field is set before this class's own fields.
    BaseFragmentInjector.setComponent(instance, trackerProvider);
    instance.presenter = presenterProvider.get();
    instance.userRepository = userRepositoryProvider.get();
    instance.settingsRepository = settingsRepositoryProvider.get();
    // trackerProvider feeds both the base-fragment helper and tracker; whether they share one
    // object depends on the binding's scope.
    instance.tracker = trackerProvider.get();
  }
}
