/*
 * Dagger factory for UserSettingsRepository. The constructor stores fourteen providers, and each
 * get() call goes through newInstance(), which pulls one value from every provider and passes them
 * positionally to the UserSettingsRepository constructor. create() returns the same object typed
 * as Factory<UserSettingsRepository>. Because every get() builds a new repository, each call also
 * repeats that constructor's side effects, such as the first-run check and the two
 * preference-stream subscriptions.
 */
package unnamed;

import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSettingsRepositoryFactory implements Factory {
  /**
   * Set to true in the static block, so every null guard in the constructor is skipped and a null
   * provider is stored as given; the failure then surfaces only in newInstance() as a
   * NullPointerException.
   */
  private static final boolean assertionsDisabled;
  /**
   * The fourteen provider fields map one to one, in order, onto the parameters of the
   * UserSettingsRepository constructor. The argument order in newInstance() must match that
   * constructor, since the values are passed by position.
   */
  private final Provider<CacheRoomDatabase> cacheDatabaseProvider;
  private final Provider<DeviceProfilePreference> deviceProfilePreferenceProvider;
  private final Provider<PushEnabledPreference> pushEnabledPreferenceProvider;
  private final Provider<TimedOffersPreference> timedOffersPreferenceProvider;
  private final Provider<UserProfilePreference> userProfilePreferenceProvider;
  private final Provider<HintStepsDismissedPreference> hintStepsDismissedPreferenceProvider;
  private final Provider<OnboardingPreference> onboardingPreferenceProvider;
  private final Provider<AddLocalTimedOffersPreference> addLocalTimedOffersPreferenceProvider;
  private final Provider<HideInstalledTimedOffersPreference> hideInstalledTimedOffersPreferenceProvider;
  private final Provider<FirstRunPreference> firstRunPreferenceProvider;
  private final Provider<NotificationsPreference> notificationsPreferenceProvider;
  /**
   * Its values go to the parameter that UserSettingsRepository names pushTokenPreference, which
   * backs the installation id getter and setter there.
   */
  private final Provider<LastShownChangelogVersionPreference> pushTokenPreferenceProvider;
  private final Provider<ConversionTracksPreference> conversionTracksPreferenceProvider;
  private final Provider<UserNamePreference> userNamePreferenceProvider;
  
  static {
    assertionsDisabled = true;
  }
  
  /**
   * Delegates to newInstance(), so every call yields a new repository; this factory itself caches
   * nothing.
   */
  @Override
  public Object get() {
    return newInstance();
  }
  
  /**
   * Checks and stores the providers one at a time in parameter order. With the guards skipped, the
   * constructor only assigns fields and never calls a provider, so no dependency is created here.
   */
  public UserSettingsRepositoryFactory(final Provider<CacheRoomDatabase> cacheDatabaseProvider, final Provider<DeviceProfilePreference> deviceProfilePreferenceProvider, final Provider<PushEnabledPreference> pushEnabledPreferenceProvider, final Provider<TimedOffersPreference> timedOffersPreferenceProvider, final Provider<UserProfilePreference> userProfilePreferenceProvider, final Provider<HintStepsDismissedPreference> hintStepsDismissedPreferenceProvider, final Provider<OnboardingPreference> onboardingPreferenceProvider, final Provider<AddLocalTimedOffersPreference> addLocalTimedOffersPreferenceProvider, final Provider<HideInstalledTimedOffersPreference> hideInstalledTimedOffersPreferenceProvider, final Provider<FirstRunPreference> firstRunPreferenceProvider, final Provider<NotificationsPreference> notificationsPreferenceProvider, final Provider<LastShownChangelogVersionPreference> pushTokenPreferenceProvider, final Provider<ConversionTracksPreference> conversionTracksPreferenceProvider, final Provider<UserNamePreference> userNamePreferenceProvider) {
    // The same check-then-assign step repeats for each provider. Adding a dependency means adding
    // a field, a parameter here and in create(), a guard, an assignment and an argument in
    // newInstance(), all in matching order.
    if (!UserSettingsRepositoryFactory.assertionsDisabled && cacheDatabaseProvider == null) {
      throw new AssertionError();
    }
    this.cacheDatabaseProvider = cacheDatabaseProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && deviceProfilePreferenceProvider == null) {
      throw new AssertionError();
    }
    this.deviceProfilePreferenceProvider = deviceProfilePreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && pushEnabledPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.pushEnabledPreferenceProvider = pushEnabledPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && timedOffersPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.timedOffersPreferenceProvider = timedOffersPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && userProfilePreferenceProvider == null) {
      throw new AssertionError();
    }
    this.userProfilePreferenceProvider = userProfilePreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && hintStepsDismissedPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.hintStepsDismissedPreferenceProvider = hintStepsDismissedPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && onboardingPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.onboardingPreferenceProvider = onboardingPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && addLocalTimedOffersPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.addLocalTimedOffersPreferenceProvider = addLocalTimedOffersPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && hideInstalledTimedOffersPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.hideInstalledTimedOffersPreferenceProvider = hideInstalledTimedOffersPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && firstRunPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.firstRunPreferenceProvider = firstRunPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && notificationsPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.notificationsPreferenceProvider = notificationsPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && pushTokenPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.pushTokenPreferenceProvider = pushTokenPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && conversionTracksPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.conversionTracksPreferenceProvider = conversionTracksPreferenceProvider;
    if (!UserSettingsRepositoryFactory.assertionsDisabled && userNamePreferenceProvider == null) {
      throw new AssertionError();
    }
    this.userNamePreferenceProvider = userNamePreferenceProvider;
  }
  
  /**
   * Calls each provider's get() in argument order, the cache database first and then the thirteen
   * preference providers; whether a provider hands back a shared or a fresh object is decided by
   * that provider.
   */
  public UserSettingsRepository newInstance() {
    // Java evaluates arguments left to right, so if the cache database provider throws, none of
    // the preference providers is asked and no repository is built.
    return new UserSettingsRepository(this.cacheDatabaseProvider.get(), this.deviceProfilePreferenceProvider.get(), this.pushEnabledPreferenceProvider.get(), this.timedOffersPreferenceProvider.get(), this.userProfilePreferenceProvider.get(), this.hintStepsDismissedPreferenceProvider.get(), this.onboardingPreferenceProvider.get(), this.addLocalTimedOffersPreferenceProvider.get(), this.hideInstalledTimedOffersPreferenceProvider.get(), this.firstRunPreferenceProvider.get(), this.notificationsPreferenceProvider.get(), this.pushTokenPreferenceProvider.get(), this.conversionTracksPreferenceProvider.get(), this.userNamePreferenceProvider.get());
  }
  
  /**
   * Same as calling the constructor; the result is typed as Factory<UserSettingsRepository> for
   * callers that need only get().
   */
  public static Factory<UserSettingsRepository> create(final Provider<CacheRoomDatabase> cacheDatabaseProvider, final Provider<DeviceProfilePreference> deviceProfilePreferenceProvider, final Provider<PushEnabledPreference> pushEnabledPreferenceProvider, final Provider<TimedOffersPreference> timedOffersPreferenceProvider, final Provider<UserProfilePreference> userProfilePreferenceProvider, final Provider<HintStepsDismissedPreference> hintStepsDismissedPreferenceProvider, final Provider<OnboardingPreference> onboardingPreferenceProvider, final Provider<AddLocalTimedOffersPreference> addLocalTimedOffersPreferenceProvider, final Provider<HideInstalledTimedOffersPreference> hideInstalledTimedOffersPreferenceProvider, final Provider<FirstRunPreference> firstRunPreferenceProvider, final Provider<NotificationsPreference> notificationsPreferenceProvider, final Provider<LastShownChangelogVersionPreference> pushTokenPreferenceProvider, final Provider<ConversionTracksPreference> conversionTracksPreferenceProvider, final Provider<UserNamePreference> userNamePreferenceProvider) {
    return new UserSettingsRepositoryFactory(cacheDatabaseProvider, deviceProfilePreferenceProvider, pushEnabledPreferenceProvider, timedOffersPreferenceProvider, userProfilePreferenceProvider, hintStepsDismissedPreferenceProvider, onboardingPreferenceProvider, addLocalTimedOffersPreferenceProvider, hideInstalledTimedOffersPreferenceProvider, firstRunPreferenceProvider, notificationsPreferenceProvider, pushTokenPreferenceProvider, conversionTracksPreferenceProvider, userNamePreferenceProvider);
  }
}
