/*
 * Backs ProfileStorage with a few fields and fixed answers. Only the login flag, device profile,
 * push subscriptions and user profile are stored. Every other setter and hint, rate-us or
 * onboarding call is accepted and ignored, and the matching queries return constants.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public class ProfileStore implements ProfileStorage {
  List<PushSubscription> pushSubscriptions;
  DeviceProfile deviceProfile;
  /**
   * Defaults to false, so before setLoginRequired(false) hasUserProfile is false and
   * isShareCodeRequired is true.
   */
  boolean consentGiven;
  /**
   * Starts as an empty UserProfile, so getUserProfile emits one item even before any save.
   */
  UserProfile userProfile = new UserProfile();

  /**
   * The flag stored here is what hasUserProfile returns, and its inverse isShareCodeRequired.
   */
  @Override
  public void setLoginRequired(boolean required) {
    // Inverted on store: setLoginRequired(true) stores false, so hasUserProfile becomes false and
    // isShareCodeRequired becomes true.
    consentGiven = !required;
  }

  @Override
  public boolean hasUserProfile() {
    return consentGiven;
  }

  @Override
  public boolean isShareCodeRequired() {
    return !consentGiven;
  }

  @Override
  public void setUserName(String userName) {

  }

  @Override
  public String getUserName() {
    // Fixed value, independent of anything passed to setUserName.
    return "";
  }

  @Override
  public void dismissHint(int hint) {

  }

  @Override
  public int getOfferStatus(String offerId) {
    // Every offer id gets status 0.
    return 0;
  }

  @Override
  public void setNotificationsEnabled(boolean enabled) {

  }

  @Override
  public boolean isNotificationsEnabled() {
    // Stays false whatever setNotificationsEnabled received.
    return false;
  }

  @Override
  public void setInstallationId(String installationId) {

  }

  @Override
  public void addDeviceProfileObserver(DeviceProfileObserver observer) {

  }

  @Override
  public void markOnboardingCompleted() {

  }

  /**
   * Always null, whatever setInstallationId received.
   */
  @Override
  public String getInstallationId() {
    return null;
  }

  @Override
  public boolean shouldHideInstalledTimedOffers() {
    return false;
  }

  @Override
  public void postponeRateUs() {

  }

  @Override
  public Completable saveDeviceProfile(DeviceProfile deviceProfile) {
    this.deviceProfile = deviceProfile;
    return Completable.complete();
  }

  @Override
  public Flowable<DeviceProfile> getDeviceProfile() {
    // With no saved profile, subscribers get completion without any item rather than a null.
    return deviceProfile == null ? Flowable.<DeviceProfile>empty() : Flowable.just(deviceProfile);
  }

  @Override
  public Completable savePushSubscriptions(List<PushSubscription> list) {
    pushSubscriptions = list;
    return Completable.complete();
  }

  @Override
  public Flowable<List<PushSubscription>> getPushSubscriptions() {
    // Same rule: completion without an item until a list is saved; a saved empty list is emitted
    // as one item.
    return pushSubscriptions == null ? Flowable.<List<PushSubscription>>empty() : Flowable.just(pushSubscriptions);
  }

  @Override
  public void finishRateUs() {

  }

  /**
   * Replaces the profile. A null argument makes getUserProfile complete empty afterwards.
   */
  @Override
  public Completable saveUserProfile(UserProfile profile) {
    userProfile = profile;
    return Completable.complete();
  }

  @Override
  public Flowable<UserProfile> getUserProfile() {
    return userProfile == null ? Flowable.<UserProfile>empty() : Flowable.just(userProfile);
  }

  @Override
  public Completable clearProfileData() {
    // Completes while the stored device profile, subscriptions and user profile stay in place.
    return Completable.complete();
  }

  @Override
  public boolean isHintDismissed(int stepId) {
    // No hint is ever reported dismissed, whatever dismissHint received.
    return false;
  }
  @Override
  public boolean isRateUsDue() { return false; }

  @Override
  public boolean isOnboardingCompleted() {
    // Stays false even after markOnboardingCompleted.
    return false;
  }

  @Override
  public boolean isTimedOffersEnabled() {
    return false;
  }
}
