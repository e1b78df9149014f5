package unnamed;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.PushSubscription;
import com.ixdavel.android.core.model.UserProfile;
import com.ixdavel.android.core.model.observer.DeviceProfileObserver;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

/**
 * Combines profile persistence (Completable/Flowable calls) with synchronous session, push and
 * login state.
 */
public interface ProfileStorage {
    Completable saveUserProfile(UserProfile userProfile);

    Flowable<UserProfile> getUserProfile();

    Completable saveDeviceProfile(DeviceProfile deviceProfile);

    Flowable<DeviceProfile> getDeviceProfile();

    boolean shouldHideInstalledTimedOffers();

    boolean isTimedOffersEnabled();

    void setNotificationsEnabled(boolean enabled);

    boolean isNotificationsEnabled();

    /**
     * Cleared once the user has enrolled; while set, login asks for a share code first.
     */
    void setLoginRequired(boolean required);

    boolean isShareCodeRequired();

    String getInstallationId();

    void setInstallationId(String installationId);

    void setUserName(String userName);

    void dismissHint(int hint);

    String getUserName();

    Completable savePushSubscriptions(List<PushSubscription> subscriptions);

    Flowable<List<PushSubscription>> getPushSubscriptions();

    boolean hasUserProfile();

    void postponeRateUs();

    boolean isRateUsDue();

    boolean isOnboardingCompleted();

    /**
     * The tracking slot (1..3) newly given to the offer id, 0 when it had one or none is free.
     */
    int getOfferStatus(String offerId);

    Completable clearProfileData();

    void finishRateUs();

    void markOnboardingCompleted();

    /**
     * Steps are identified by int values.
     */
    boolean isHintDismissed(int step);

    void addDeviceProfileObserver(DeviceProfileObserver observer);
}
