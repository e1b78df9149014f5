package unnamed;

import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Completable;

/**
 * User identity, tokens and tracking flags, mostly through synchronous getters and setters.
 */
public interface PreferenceStore {
    void setUserId(String userId);

    String getUserName();

    void setUserName(String userName);

    boolean isRegistered();

    /**
     * Unlike setTrackingEnabled, this returns a bvk for the caller to subscribe to.
     */
    Completable saveTrackingEnabled(boolean enabled);

    void setTrackingEnabled(boolean trackingEnabled);

    boolean isTrackingEnabled();

    DeviceToken getDeviceToken();

    void setDeviceToken(DeviceToken deviceToken);

    String getDeviceId();

    void setDeviceId(String deviceId);

    Gaid getGaid();

    void setGaid(Gaid gaid);

    void setAuthToken(String authToken);

    String getAuthToken();

    void setRegistrationId(String registrationId);

    String getRegistrationId();

    void setEmail(String email);

    void clear();

    boolean isOptedOut();
}
