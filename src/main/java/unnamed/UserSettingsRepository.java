/*
 * Keeps user and device settings in preference objects, and push subscriptions in the cache
 * database through eventDao(), behind the ProfileStorage methods. The constructor stores its
 * fourteen dependencies and writes an initial first-run time when none is stored. It then
 * subscribes to the device-profile and user-profile preference streams and delivers each emission
 * on the Android main thread to every observer in the matching set. Flags are read and written
 * synchronously. Profile updates and subscription writes return Completables, and the database
 * inserts and deletes run only when those are subscribed.
 */
package unnamed;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.app.core.db.room.cache.CacheRoomDatabase;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;
import com.ixdavel.android.core.model.observer.UserProfileObserver;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

@Singleton
public class UserSettingsRepository implements ProfileStorage {

  private final PushEnabledPreference pushEnabledPreference;
  private final TimedOffersPreference timedOffersPreference;
  private final DeviceProfilePreference deviceProfilePreference;
  private final UserProfilePreference userProfilePreference;
  private final HintStepsDismissedPreference hintStepsDismissedPreference;
  private final OnboardingPreference onboardingPreference;
  private final AddLocalTimedOffersPreference addLocalTimedOffersPreference;
  private final HideInstalledTimedOffersPreference hideInstalledTimedOffersPreference;
  private final FirstRunPreference firstRunPreference;
  private final NotificationsPreference notificationsPreference;
  /**
   * Backs getInstallationId and setInstallationId; its string value is read and written as is.
   */
  private final LastShownChangelogVersionPreference pushTokenPreference;
  private final ConversionTracksPreference conversionTracksPreference;
  private final UserNamePreference userNamePreference;

  /**
   * Notified on the main thread after each device-profile emission; being a HashSet, adding the
   * same observer twice keeps one entry, so that observer is notified once per emission.
   */
  private Set<DeviceProfileObserver> deviceProfileObservers = new HashSet<>();
  /**
   * Same role as the device set, for user-profile emissions.
   */
  private Set<UserProfileObserver> userProfileObservers = new HashSet<>();

  /**
   * Package-private so that SubscriptionSaveTask, SubscriptionClearTask and ProfileClearTask can
   * reach eventDao() from their run() methods.
   */
  final CacheRoomDatabase cacheDatabase;

  @Inject
  public UserSettingsRepository(final CacheRoomDatabase cacheDatabase,
                                final DeviceProfilePreference deviceProfilePreference,
                                final PushEnabledPreference pushEnabledPreference,
                                final TimedOffersPreference timedOffersPreference,
                                final UserProfilePreference userProfilePreference,
                                final HintStepsDismissedPreference hintStepsDismissedPreference,
                                final OnboardingPreference onboardingPreference,
                                final AddLocalTimedOffersPreference addLocalTimedOffersPreference,
                                final HideInstalledTimedOffersPreference hideInstalledTimedOffersPreference,
                                final FirstRunPreference firstRunPreference,
                                final NotificationsPreference notificationsPreference,
                                final LastShownChangelogVersionPreference pushTokenPreference,
                                final ConversionTracksPreference conversionTracksPreference,
                                final UserNamePreference userNamePreference) {
    this.cacheDatabase = cacheDatabase;
    this.deviceProfilePreference = deviceProfilePreference;
    this.pushEnabledPreference = pushEnabledPreference;
    this.timedOffersPreference = timedOffersPreference;
    this.userProfilePreference = userProfilePreference;
    this.hintStepsDismissedPreference = hintStepsDismissedPreference;
    this.onboardingPreference = onboardingPreference;
    this.addLocalTimedOffersPreference = addLocalTimedOffersPreference;
    this.hideInstalledTimedOffersPreference = hideInstalledTimedOffersPreference;
    this.firstRunPreference = firstRunPreference;
    this.notificationsPreference = notificationsPreference;
    this.pushTokenPreference = pushTokenPreference;
    this.conversionTracksPreference = conversionTracksPreference;
    this.userNamePreference = userNamePreference;

    // Store an initial time when none has been saved yet
    long firstRunTime = this.firstRunPreference.getValue();
    // Zero means nothing is stored yet. reset() writes the value that isRateUsDue later compares
    // against the current time.
    if (firstRunTime == 0) {
      this.firstRunPreference.reset();
    }

    // RxSchedulers.ioFlowable() sets where the preference is read, and observeOn then moves each
    // DeviceProfile to the main thread, so observers are always called on the main thread.
    deviceProfilePreference
        .observe()
        .compose(RxSchedulers.<DeviceProfile>ioFlowable())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<DeviceProfile>(IxdavelApp.getInstance()) {
          @Override
          public void onNext(final DeviceProfile deviceProfile) {
            handleDeviceProfile(deviceProfile);
          }

          void handleDeviceProfile(final DeviceProfile deviceProfile) {
            // Lets ResponseSubscriber handle the value first, then notifies observers in HashSet
            // iteration order, which need not match the order they were added in.
            super.onNext(deviceProfile);
            for (final DeviceProfileObserver obs : deviceProfileObservers) {
              obs.onDeviceProfileUpdate(deviceProfile);
            }
          }
        });

    userProfilePreference
        .observe()
        .compose(RxSchedulers.<UserProfile>ioFlowable())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseSubscriber<UserProfile>(IxdavelApp.getInstance()) {
          @Override
          public void onNext(final UserProfile userProfile) {
            handleUserProfile(userProfile);
          }

          void handleUserProfile(UserProfile userProfile) {
            // Same order as for device profiles: base handling first, then every user-profile
            // observer in the set.
            super.onNext(userProfile);
            for (final UserProfileObserver obs : userProfileObservers) {
              obs.onUserProfileUpdate(userProfile);
            }
          }
        });
  }

  @Override
  public boolean isTimedOffersEnabled() {
    return timedOffersPreference.get();
  }

  @Override
  public void setLoginRequired(final boolean required) {
    // Stores the inverse: setLoginRequired(true) writes false, after which hasUserProfile()
    // returns false and isShareCodeRequired() returns true.
    pushEnabledPreference.set(!required);
  }

  @Override
  public boolean hasUserProfile() {
    return pushEnabledPreference.get();
  }

  @Override
  public boolean isShareCodeRequired() {
    // Reads the same preference as hasUserProfile, so the two methods always return opposite
    // values.
    return !pushEnabledPreference.get();
  }

  @Override
  public Completable saveDeviceProfile(final DeviceProfile deviceProfile) {
    // The three flags are written at call time, whether or not the returned Completable is ever
    // subscribed; only the profile itself goes through update().
    timedOffersPreference.set(deviceProfile.timedOffersEnabled());
    addLocalTimedOffersPreference.set(deviceProfile.addLocalPendingTimedOffers());
    hideInstalledTimedOffersPreference.set(deviceProfile.hideInstalledTimedOffers());
    return deviceProfilePreference.update(deviceProfile);
  }

  @Override
  public Flowable<DeviceProfile> getDeviceProfile() {
    // An error in the preference stream is logged and turned into normal completion, so
    // subscribers receive no more profiles rather than an error.
    return deviceProfilePreference.observe().onErrorResumeNext(ThrowableToProfileFunction.create());
  }

  @Override
  public Completable savePushSubscriptions(final List<PushSubscription> subscriptions) {
    // Null and empty lists both lead to eventDao().deleteAll() instead of an insert; the delete
    // runs only when the Completable is subscribed.
    if (subscriptions == null || subscriptions.size() == 0) {
      return Completable
          .fromAction(SubscriptionClearTask.create(this))
          .compose(RxSchedulers.ioCompletable());
    }
    // Example: three subscriptions are each mapped by PushSubscriptionFunction2, collected into
    // one list of three, and written in a single insertAll through SubscriptionSaveMapper.
    return Flowable
        .fromIterable(subscriptions)
        .map(PushSubscriptionFunction2.create())
        .toList()
        .flatMapCompletable(SubscriptionSaveMapper.create(this));
  }

  @Override
  public Flowable<List<PushSubscription>> getPushSubscriptions() {
    // Each list emitted by eventDao().getAll() is converted through SubscriptionListFunction into
    // a list of mapped subscriptions; a stored empty list comes out as an empty list.
    return cacheDatabase
        .eventDao()
        .getAll()
        .compose(RxSchedulers.ioFlowable())
        .flatMap(SubscriptionListFunction.create());
  }

  @Override
  public boolean shouldHideInstalledTimedOffers() {
    return hideInstalledTimedOffersPreference.get();
  }

  @Override
  public void addDeviceProfileObserver(final DeviceProfileObserver obs) {
    deviceProfileObservers.add(obs);
  }

  @Override
  public boolean isRateUsDue() {
    // True only when the current time is strictly after the stored instant, so a stored value
    // equal to the current millisecond still gives false.
    return new Date().after(new Date(firstRunPreference.getValue()));
  }

  @Override
  public void postponeRateUs() {
    // reset() overwrites any Long.MAX_VALUE stored by finishRateUs, so isRateUsDue can return true
    // again once the current time passes the stored instant.
    firstRunPreference.reset();
  }

  @Override
  public void finishRateUs() {
    // Now is never after Date(Long.MAX_VALUE), so isRateUsDue returns false until postponeRateUs
    // runs.
    firstRunPreference.setValue(Long.MAX_VALUE);
  }

  @Override
  public boolean isNotificationsEnabled() {
    return notificationsPreference.get();
  }

  @Override
  public void setNotificationsEnabled(final boolean enabled) {
    notificationsPreference.set(enabled);
  }

  @Override
  public String getInstallationId() {
    return pushTokenPreference.getValue();
  }

  @Override
  public void setInstallationId(String token) {
    pushTokenPreference.setValue(token);
  }

  @Override
  public String getUserName() {
    return userNamePreference.getValue();
  }

  @Override
  public void setUserName(String userName) {
    userNamePreference.setValue(userName);
  }

  @Override
  public int getOfferStatus(final String offerId) {
    // Returns whatever addTrackId returns for the id, so every status query also goes through
    // addTrackId with that id.
    return conversionTracksPreference.addTrackId(offerId);
  }

  @Override
  public Completable saveUserProfile(final UserProfile profile) {
    // Stores the inverse of showOnboarding() at call time, so a profile that asks for onboarding
    // marks onboarding as not completed.
    onboardingPreference.set(!profile.showOnboarding());
    return userProfilePreference.update(profile);
  }

  @Override
  public Flowable<UserProfile> getUserProfile() {
    // Errors are logged and end the stream quietly; each profile that gets through is checked by
    // UserConsentConsumer, which may post UserConsentRequired, before it reaches the subscriber.
    return userProfilePreference
        .observe()
        .onErrorResumeNext(UserProfileErrorFunction.create())
        .doOnNext(UserConsentConsumer.create());
  }

  // Dismissed steps are kept as a bit mask
  @Override
  public void dismissHint(final int sessionCount) {
    // Treats the argument as a bit mask and ORs it into the stored mask. Example: stored 0b0101
    // and argument 0b0010 give 0b0111, and dismissing the same bits again changes nothing.
    int dismissed = hintStepsDismissedPreference.getValue();
    dismissed |= sessionCount;
    hintStepsDismissedPreference.setValue(dismissed);
  }

  @Override
  public boolean isHintDismissed(final int session) {
    // True when any bit of the argument is set in the stored mask. Example: stored 0b0111 with
    // argument 0b1000 gives 0, so false; an argument of 0 always gives false.
    int mask = hintStepsDismissedPreference.getValue();
    mask &= session;
    return mask != 0;
  }

  @Override
  public boolean isOnboardingCompleted() {
    return onboardingPreference.get();
  }

  @Override
  public void markOnboardingCompleted() {
    onboardingPreference.set(true);
  }

  @Override
  public Completable clearProfileData() {
    // The preferences are cleared synchronously at call time, while notificationsPreference,
    // conversionTracksPreference and the observer sets are left as they are. The eventDao() delete
    // runs only when the returned Completable is subscribed.
    deviceProfilePreference.remove();
    pushEnabledPreference.delete();
    timedOffersPreference.delete();
    userProfilePreference.remove();
    hintStepsDismissedPreference.remove();
    onboardingPreference.delete();
    addLocalTimedOffersPreference.delete();
    hideInstalledTimedOffersPreference.delete();
    firstRunPreference.remove();
    pushTokenPreference.remove();
    userNamePreference.remove();
    return Completable
        .fromAction(ProfileClearTask.create(this))
        .compose(RxSchedulers.ioCompletable());
  }
}
