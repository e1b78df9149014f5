package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.List;

/**
 * In-memory ProfileStorage. Most setters are no-ops, and their getters return fixed values.
 */
public class ProfileStore implements ProfileStorage {
  List<PushSubscription> pushSubscriptions;
  DeviceProfile deviceProfile;
  boolean consentGiven;
  /**
   * Starts with a default profile, so getUserProfile emits one before any save.
   */
  UserProfile userProfile = new UserProfile();

  /**
   * The flag stored here is what hasUserProfile returns. isPushEnabled does not read it.
   */
  @Override
  public void setPushEnabled(boolean enabled) {
    consentGiven = enabled;
  }

  @Override
  public boolean hasUserProfile() {
    return consentGiven;
  }

  @Override
  public boolean isPushEnabled() {
    return false;
  }

  @Override
  public void setUserName(String userName) {

  }

  /**
   * Returns an empty string, never null.
   */
  @Override
  public String getUserName() {
    return "";
  }

  @Override
  public void setSessionCount(int count) {

  }

  @Override
  public int getRetryCount(String notificationId) {
    return 0;
  }

  @Override
  public void setNotificationsEnabled(boolean enabled) {

  }

  @Override
  public boolean isNotificationsEnabled() {
    return false;
  }

  @Override
  public void setPushToken(String pushToken) {

  }

  @Override
  public void addDeviceProfileObserver(DeviceProfileObserver observer) {

  }

  @Override
  public void logout() {

  }

  /**
   * Always null, whatever setPushToken received.
   */
  @Override
  public String getPushToken() {
    return null;
  }

  @Override
  public boolean isFirstRun() {
    return false;
  }

  @Override
  public void resetProfile() {

  }

  @Override
  public bvk saveDeviceProfile(DeviceProfile deviceProfile) {
    this.deviceProfile = deviceProfile;
    return bvk.a();
  }

  @Override
  public bvr<DeviceProfile> getDeviceProfile() {
    return bvr.b(deviceProfile);
  }

  @Override
  public bvk savePushSubscriptions(List<PushSubscription> list) {
    pushSubscriptions = list;
    return bvk.a();
  }

  @Override
  public bvr<List<PushSubscription>> getPushSubscriptions() {
    return bvr.b(pushSubscriptions);
  }

  @Override
  public void refreshProfile() {

  }

  /**
   * Replaces the profile. A null argument makes getUserProfile emit null afterwards.
   */
  @Override
  public bvk saveUserProfile(UserProfile profile) {
    userProfile = profile;
    return bvk.a();
  }

  @Override
  public bvr<UserProfile> getUserProfile() {
    return bvr.b(userProfile);
  }

  /**
   * Leaves deviceProfile, pushSubscriptions and userProfile as they are.
   */
  @Override
  public bvk clearProfileData() {
    return bvk.a();
  }

  @Override
  public boolean hasSeenStep(int stepId) {
    return false;
  }
  @Override
  public boolean isVerified() { return false; }

  @Override
  public boolean hasPendingSync() {
    return false;
  }
}
