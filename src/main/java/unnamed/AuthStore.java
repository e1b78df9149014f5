/*
 * Keeps login and device identity values in plain fields behind PreferenceStore, so every save
 * overwrites and every getter returns what was last saved. isLoggedIn and hasShareCode derive
 * their answers from those fields. clear resets them and keeps the device token unless told to
 * drop it.
 */
package unnamed;

import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Completable;

/**
 * In-memory PreferenceStore: values live only as long as this instance.
 */
public class AuthStore implements PreferenceStore {
  DeviceToken deviceToken;
  String deviceId;
  String authToken;
  String userDeviceUser;
  String shareCode;
  String meedAccountId;
  String enrollMethod;
  Gaid gaid;
  boolean shareTokenSent;
  boolean dataCollectionNotCompleted;

  @Override
  public boolean isLoggedIn() {
    // Both tokens must be non-null with length above zero. A saved DeviceToken whose token has
    // length 0 counts as logged out, and so does a valid device token with no auth token.
    return deviceToken != null && deviceToken.token != null && deviceToken.token.length() > 0
        && authToken != null && authToken.length() > 0;
  }

  @Override
  public void saveDeviceToken(DeviceToken deviceToken) {
    this.deviceToken = deviceToken;
  }

  @Override
  public DeviceToken getDeviceToken() {
    return deviceToken;
  }

  @Override
  public void saveDeviceId(String deviceId) {
    this.deviceId = deviceId;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public void saveAuthToken(String authToken) {
    this.authToken = authToken;
  }

  @Override
  public String getAuthToken() {
    return authToken;
  }

  @Override
  public void saveUserDeviceUser(String userDeviceUser) {
    this.userDeviceUser = userDeviceUser;
  }

  @Override
  public String getShareCode() {
    return shareCode;
  }

  @Override
  public void setShareCode(String shareCode) {
    this.shareCode = shareCode;
  }

  @Override
  public boolean hasShareCode() {
    // Null and zero-length share codes both count as absent.
    return shareCode != null && shareCode.length() > 0;
  }

  @Override
  public void saveMeedAccountId(String meedAccountId) {
    this.meedAccountId = meedAccountId;
  }

  @Override
  public void saveEnrollMethod(String enrollMethod) {
    this.enrollMethod = enrollMethod;
  }

  @Override
  public String getEnrollMethod() {
    return enrollMethod;
  }

  @Override
  public void saveGaid(Gaid gaid) {
    this.gaid = gaid;
  }

  @Override
  public Gaid getGaid() {
    return gaid;
  }

  @Override
  public void markShareTokenSent() {
    // One-way flag: once set, only clear turns it back to false.
    shareTokenSent = true;
  }

  @Override
  public boolean isShareTokenSent() {
    return shareTokenSent;
  }

  @Override
  public void setDataCollectionNotCompleted(boolean notCompleted) {
    dataCollectionNotCompleted = notCompleted;
  }

  @Override
  public boolean isDataCollectionNotCompleted() {
    return dataCollectionNotCompleted;
  }

  @Override
  public Completable clear(boolean all) {
    // The fields are reset when clear is called, not when the returned Completable is subscribed,
    // because that Completable is already complete.
    deviceId = null;
    authToken = null;
    userDeviceUser = null;
    shareCode = null;
    meedAccountId = null;
    enrollMethod = null;
    gaid = null;
    shareTokenSent = false;
    dataCollectionNotCompleted = false;
    // With all false the device token survives, yet isLoggedIn still turns false because authToken
    // was just nulled.
    if (all) {
      deviceToken = null;
    }
    return Completable.complete();
  }
}
