package unnamed;

import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import io.reactivex.Completable;

/**
 * User identity, tokens and tracking flags, mostly through synchronous getters and setters.
 */
public interface PreferenceStore {

    boolean isLoggedIn();

    DeviceToken getDeviceToken();

    void saveDeviceToken(DeviceToken deviceToken);

    String getDeviceId();

    void saveDeviceId(String deviceId);

    String getAuthToken();

    void saveAuthToken(String authToken);

    void saveUserDeviceUser(String userDeviceUser);

    void saveMeedAccountId(String meedAccountId);

    /**
     * The share code the user entered; it is sent as the share token when the device enrolls.
     */
    String getShareCode();

    void setShareCode(String shareCode);

    boolean hasShareCode();

    String getEnrollMethod();

    void saveEnrollMethod(String enrollMethod);

    Gaid getGaid();

    void saveGaid(Gaid gaid);

    void markShareTokenSent();

    boolean isShareTokenSent();

    void setDataCollectionNotCompleted(boolean notCompleted);

    boolean isDataCollectionNotCompleted();

    /**
     * Removes the stored session values; with all true the device token and the user store too.
     */
    Completable clear(boolean all);
}
