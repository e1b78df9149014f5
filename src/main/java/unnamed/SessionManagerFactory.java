/*
 * Dagger factory that builds a SessionManager from ten providers, one per store. The constructor
 * keeps each provider, and every get call goes through newInstance, which asks all ten providers
 * for a value and passes them to the SessionManager constructor in its parameter order. The
 * factory caches nothing, so each get builds a new SessionManager. create is the static entry
 * point that builds the factory from the same ten providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so the stores are fetched at each get and not at
 * construction.
 */
public final class SessionManagerFactory implements Factory<SessionManager> {
  // Always true, so the provider null checks below never fire.
  private static final boolean assertionsDisabled;

  static {
    // Assigned in a static block rather than inline, so the field is not a compile-time constant
    // even though its value is fixed.
    assertionsDisabled = true;
  }

  private final Provider<DeviceTokenPreference> deviceTokenPreferenceProvider;

  private final Provider<DeviceIdPreference> deviceIdPreferenceProvider;

  private final Provider<RegistrationStore> registrationStoreProvider;

  private final Provider<InstallStore> installStoreProvider;

  private final Provider<FirstRunStore> firstRunStoreProvider;

  private final Provider<GaidPreference> gaidPreferenceProvider;

  private final Provider<EnrollMethodPreference> enrollMethodPreferenceProvider;

  private final Provider<LocaleStore> localeStoreProvider;

  private final Provider<DataCollectionNotCompletedPreference>
      dataCollectionNotCompletedPreferenceProvider;

  private final Provider<UserStore> userStoreProvider;

  public SessionManagerFactory(
      Provider<DeviceTokenPreference> deviceTokenPreferenceProvider,
      Provider<DeviceIdPreference> deviceIdPreferenceProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<InstallStore> installStoreProvider,
      Provider<FirstRunStore> firstRunStoreProvider,
      Provider<GaidPreference> gaidPreferenceProvider,
      Provider<EnrollMethodPreference> enrollMethodPreferenceProvider,
      Provider<LocaleStore> localeStoreProvider,
      Provider<DataCollectionNotCompletedPreference>
          dataCollectionNotCompletedPreferenceProvider,
      Provider<UserStore> userStoreProvider) {
    // The left operand is false, so && never evaluates the null test and a null provider is stored
    // as is; it then fails with NullPointerException when newInstance calls it.
    if (!assertionsDisabled && deviceTokenPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.deviceTokenPreferenceProvider = deviceTokenPreferenceProvider;
    if (!assertionsDisabled && deviceIdPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.deviceIdPreferenceProvider = deviceIdPreferenceProvider;
    if (!assertionsDisabled && registrationStoreProvider == null) {
      throw new AssertionError();
    }
    this.registrationStoreProvider = registrationStoreProvider;
    if (!assertionsDisabled && installStoreProvider == null) {
      throw new AssertionError();
    }
    this.installStoreProvider = installStoreProvider;
    if (!assertionsDisabled && firstRunStoreProvider == null) {
      throw new AssertionError();
    }
    this.firstRunStoreProvider = firstRunStoreProvider;
    if (!assertionsDisabled && gaidPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.gaidPreferenceProvider = gaidPreferenceProvider;
    if (!assertionsDisabled && enrollMethodPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.enrollMethodPreferenceProvider = enrollMethodPreferenceProvider;
    if (!assertionsDisabled && localeStoreProvider == null) {
      throw new AssertionError();
    }
    this.localeStoreProvider = localeStoreProvider;
    if (!assertionsDisabled && dataCollectionNotCompletedPreferenceProvider == null) {
      throw new AssertionError();
    }
    this.dataCollectionNotCompletedPreferenceProvider =
        dataCollectionNotCompletedPreferenceProvider;
    if (!assertionsDisabled && userStoreProvider == null) {
      throw new AssertionError();
    }
    this.userStoreProvider = userStoreProvider;
  }

  /**
   * Delegates to newInstance for every request routed here.
   */
  @Override
  public SessionManager get() {
    return newInstance();
  }

  public SessionManager newInstance() {
    // The argument order must match the SessionManager constructor; all ten types differ, so a
    // swapped pair fails to compile.
    return new SessionManager(
        deviceTokenPreferenceProvider.get(),
        deviceIdPreferenceProvider.get(),
        registrationStoreProvider.get(),
        installStoreProvider.get(),
        firstRunStoreProvider.get(),
        gaidPreferenceProvider.get(),
        enrollMethodPreferenceProvider.get(),
        localeStoreProvider.get(),
        dataCollectionNotCompletedPreferenceProvider.get(),
        userStoreProvider.get());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface so callers need not
   * depend on this class.
   */
  public static Factory<SessionManager> create(
      Provider<DeviceTokenPreference> deviceTokenPreferenceProvider,
      Provider<DeviceIdPreference> deviceIdPreferenceProvider,
      Provider<RegistrationStore> registrationStoreProvider,
      Provider<InstallStore> installStoreProvider,
      Provider<FirstRunStore> firstRunStoreProvider,
      Provider<GaidPreference> gaidPreferenceProvider,
      Provider<EnrollMethodPreference> enrollMethodPreferenceProvider,
      Provider<LocaleStore> localeStoreProvider,
      Provider<DataCollectionNotCompletedPreference>
          dataCollectionNotCompletedPreferenceProvider,
      Provider<UserStore> userStoreProvider) {
    return new SessionManagerFactory(
        deviceTokenPreferenceProvider,
        deviceIdPreferenceProvider,
        registrationStoreProvider,
        installStoreProvider,
        firstRunStoreProvider,
        gaidPreferenceProvider,
        enrollMethodPreferenceProvider,
        localeStoreProvider,
        dataCollectionNotCompletedPreferenceProvider,
        userStoreProvider);
  }
}
