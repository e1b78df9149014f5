package unnamed;

import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Completable;

/**
 * In-memory PreferenceStore: values live only as long as this instance. Several setters fill a
 * field that a differently named getter returns.
 */
public class AuthStore implements PreferenceStore {
  DeviceToken deviceToken;
  String sessionToken;
  Gaid gaid;
  String userId;
  boolean initialized;
  String pushToken;
  String referrer;

  @Override
  public void setUserId(String s) {

  }

  @Override
  public void setDeviceToken(DeviceToken deviceToken) {
    this.deviceToken = deviceToken;
  }

  @Override
  public DeviceToken getDeviceToken() {
    return deviceToken;
  }

  /**
   * The value is read back by getDeviceId.
   */
  @Override
  public void setDeviceId(String deviceId) {
    this.sessionToken = deviceId;
  }

  @Override
  public String getDeviceId() {
    return sessionToken;
  }

  @Override
  public void setGaid(Gaid gaid) {
    this.gaid = gaid;
  }

  @Override
  public Gaid getGaid() {
    return gaid;
  }

  /**
   * The value is read back by getEmail.
   */
  @Override
  public void setRegistrationId(String s) {
    this.userId = s;
  }

  @Override
  public String getEmail() {
    return userId;
  }

  @Override
  public void setTrackingEnabled(boolean enabled) {

  }

  @Override
  public boolean isTrackingEnabled() {
    return false;
  }

  @Override
  public boolean isRegistered() {
    return initialized;
  }

  @Override
  public Completable saveTrackingEnabled(boolean enabled) {
    return Completable.complete();
  }

  /**
   * Sets initialized, so isRegistered returns true afterwards. No other field is reset.
   */
  @Override
  public void clear() {
    initialized = true;
  }

  @Override
  public void setPhone(String phone) {

  }

  /**
   * The value is read back by getAuthToken.
   */
  @Override
  public void setEmail(String email) {
    this.pushToken = email;
  }

  @Override
  public String getAuthToken() {
    return pushToken;
  }

  /**
   * The value is read back by getRegistrationId.
   */
  @Override
  public void setAuthToken(String authToken) {
    this.referrer = authToken;
  }

  @Override
  public String getRegistrationId() {
    return referrer;
  }

  @Override
  public boolean isOptedOut() {
    return false;
  }
}
