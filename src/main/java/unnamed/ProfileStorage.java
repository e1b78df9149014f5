package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Combines profile persistence (bvk/bvr calls) with synchronous session, push and login state.
 */
public interface ProfileStorage {
    Completable saveUserProfile(UserProfile userProfile);

    Flowable<UserProfile> getUserProfile();

    Completable saveDeviceProfile(DeviceProfile deviceProfile);

    Flowable<DeviceProfile> getDeviceProfile();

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

    Completable savePushSubscriptions(List<PushSubscription> subscriptions);

    Flowable<List<PushSubscription>> getPushSubscriptions();

    boolean hasUserProfile();

    void resetProfile();

    boolean isVerified();

    boolean hasPendingSync();

    /**
     * Retry counts are looked up by a string key.
     */
    int getRetryCount(String key);

    Completable clearProfileData();

    void refreshProfile();

    void markOnboardingCompleted();

    /**
     * Steps are identified by int values.
     */
    boolean hasSeenStep(int step);

    void addDeviceProfileObserver(DeviceProfileObserver observer);
}
