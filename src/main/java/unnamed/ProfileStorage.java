package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.List;

/**
 * Combines profile persistence (bvk/bvr calls) with synchronous session, push and login state.
 */
public interface ProfileStorage {
    bvk saveUserProfile(UserProfile userProfile);

    bvr<UserProfile> getUserProfile();

    bvk saveDeviceProfile(DeviceProfile deviceProfile);

    bvr<DeviceProfile> getDeviceProfile();

    boolean isFirstRun();

    boolean isLoggedIn();

    void setNotificationsEnabled(boolean enabled);

    boolean isPushEnabled();

    void setPushEnabled(boolean enabled);

    String getPushToken();

    void setPushToken(String pushToken);

    void setUserName(String userName);

    void setSessionCount(int sessionCount);

    String getUserName();

    bvk savePushSubscriptions(List<PushSubscription> subscriptions);

    bvr<List<PushSubscription>> getPushSubscriptions();

    boolean hasUserProfile();

    void resetProfile();

    boolean isVerified();

    boolean hasPendingSync();

    /**
     * Retry counts are looked up by a string key.
     */
    int getRetryCount(String key);

    bvk clearProfileData();

    void refreshProfile();

    void logout();

    /**
     * Steps are identified by int values.
     */
    boolean hasSeenStep(int step);

    void addDeviceProfileObserver(DeviceProfileObserver observer);
}
