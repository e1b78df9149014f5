package unnamed;

import android.text.TextUtils;

import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;

/**
 * Session values kept in separate preference stores. Some getters read a different store from the
 * setter with the matching name, so check each method's store before relying on a pair.
 */
@Singleton
public class SessionManager implements PreferenceStore {
    private final DeviceTokenPreference deviceTokenPreference;
    private final DeviceIdPreference deviceIdPreference;
    private final RegistrationStore registrationStore;
    private final InstallStore installStore;
    private final FirstRunStore firstRunStore;
    private final GaidPreference gaidPreference;
    private final EnrollMethodPreference enrollMethodPreference;
    private final LocaleStore localeStore;
    private final DataCollectionNotCompletedPreference dataCollectionNotCompletedPreference;
    private final UserStore userStore;

    @Inject
    public SessionManager(DeviceTokenPreference deviceTokenPreference,
                          DeviceIdPreference deviceIdPreference,
                          RegistrationStore registrationStore,
                          InstallStore installStore,
                          FirstRunStore firstRunStore,
                          GaidPreference gaidPreference,
                          EnrollMethodPreference enrollMethodPreference,
                          LocaleStore localeStore,
                          DataCollectionNotCompletedPreference dataCollectionNotCompletedPreference,
                          UserStore userStore) {
        this.deviceTokenPreference = deviceTokenPreference;
        this.deviceIdPreference = deviceIdPreference;
        this.registrationStore = registrationStore;
        this.installStore = installStore;
        this.firstRunStore = firstRunStore;
        this.gaidPreference = gaidPreference;
        this.enrollMethodPreference = enrollMethodPreference;
        this.localeStore = localeStore;
        this.dataCollectionNotCompletedPreference = dataCollectionNotCompletedPreference;
        this.userStore = userStore;
    }

    @Override
    public boolean isTrackingEnabled() {
        // Tracking counts as enabled only when both the device token and the registrationStore
        // value are non-empty. Null counts as empty.
        return !TextUtils.isEmpty(deviceTokenPreference.get()) && !TextUtils.isEmpty(registrationStore.get());
    }

    @Override
    public void setUserId(String userId) {
        deviceIdPreference.set(userId);
    }

    @Override
    public void setDeviceToken(DeviceToken token) {
        // A null token stores null instead of throwing.
        String value = token == null ? null : token.token;
        deviceTokenPreference.set(value);
    }

    @Override
    public DeviceToken getDeviceToken() {
        // Always returns a new DeviceToken, even when nothing is stored, wrapping whatever the
        // preference holds.
        DeviceToken token = new DeviceToken(deviceTokenPreference.get());
        return token;
    }

    @Override
    public void setDeviceId(String deviceId) {
        registrationStore.set(deviceId);
    }

    @Override
    public String getDeviceId() {
        return registrationStore.get();
    }

    @Override
    public void setGaid(Gaid gaid) {
        gaidPreference.set(gaid);
    }

    @Override
    public Gaid getGaid() {
        return gaidPreference.get();
    }

    @Override
    public void setRegistrationId(String regId) {
        // Written to installStore, which getEmail reads back.
        installStore.set(regId);
    }

    @Override
    public String getEmail() {
        return installStore.get();
    }

    @Override
    public boolean isRegistered() {
        final boolean isFirstRun = firstRunStore.get();
        return isFirstRun;
    }

    @Override
    public void clear() {
        // Sets the first-run flag to true. isRegistered returns that flag unchanged.
        firstRunStore.set(true);
    }

    @Override
    public void setEmail(String email) {
        // Written to enrollMethodPreference, which getAuthToken returns.
        enrollMethodPreference.set(email);
    }

    @Override
    public String getAuthToken() {
        return enrollMethodPreference.get();
    }

    @Override
    public void setPhone(String phone) {
        boolean isEmpty = TextUtils.isEmpty(phone);
        // A null or empty phone is ignored, so any earlier value stays in place.
        if (!isEmpty) {
            ConfigHolder.getInstance().setPhone(phone);
        }
    }

    @Override
    public void setAuthToken(String authToken) {
        boolean isEmpty = TextUtils.isEmpty(authToken);
        // A null or empty value is ignored. localeStore keeps its previous value, which
        // getRegistrationId returns.
        if (!isEmpty) {
            localeStore.set(authToken);
        }
    }

    @Override
    public String getRegistrationId() {
        return localeStore.get();
    }

    @Override
    public void setTrackingEnabled(boolean enabled) {
        // isOptedOut reads back exactly this flag.
        dataCollectionNotCompletedPreference.set(enabled);
    }

    @Override
    public boolean isOptedOut() {
        final boolean isDataCollectionNotCompleted = dataCollectionNotCompletedPreference.get();
        return isDataCollectionNotCompleted;
    }

    @Override
    public Completable saveTrackingEnabled(boolean dataCollectionCompleted) {
        // Every clear runs synchronously during this call, before the return value is built.
        deviceIdPreference.clear();
        registrationStore.clear();
        installStore.clear();
        firstRunStore.clear();
        gaidPreference.clear();
        enrollMethodPreference.clear();
        localeStore.clear();
        dataCollectionNotCompletedPreference.clear();
        // The device token and user store survive unless the flag is true.
        if (dataCollectionCompleted) {
            deviceTokenPreference.clear();
            userStore.clear();
        }
        return Completable.complete();
    }
}
