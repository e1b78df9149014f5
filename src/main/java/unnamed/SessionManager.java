/*
 * Reads and writes each session value through its own injected store and derives login state from
 * two of them instead of keeping a flag. The share code and the userDeviceUser value both live in
 * installStore, one in its main value and one in its nested userDeviceUser store, so writing one
 * leaves the other alone, while clear removes both. clear drops every store except the device
 * token and userStore, which only a call with all set to true also wipes. saveGaid is the one
 * write that goes through an Rx stream, which it subscribes to itself.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;

import javax.inject.Inject;
import javax.inject.Singleton;
import io.reactivex.Completable;

/**
 * Session values kept in separate preference stores, one store for each value.
 */
@Singleton
public class SessionManager implements PreferenceStore {
    /**
     * Device token storage; a partial clear keeps it.
     */
    private final DeviceTokenPreference deviceTokenPreference;
    private final DeviceIdPreference deviceIdPreference;
    /**
     * Holds the auth token that getAuthToken returns and isLoggedIn checks.
     */
    private final RegistrationStore registrationStore;
    /**
     * Holds the share code in its main value and the userDeviceUser value in a nested store.
     */
    private final InstallStore installStore;
    private final FirstRunStore firstRunStore;
    private final GaidPreference gaidPreference;
    private final EnrollMethodPreference enrollMethodPreference;
    /**
     * Holds the value written by saveMeedAccountId.
     */
    private final LocaleStore localeStore;
    private final DataCollectionNotCompletedPreference dataCollectionNotCompletedPreference;
    /**
     * Touched only by a full clear.
     */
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
    public boolean isLoggedIn() {
        // Logged in only when both the device token and the auth token are non-empty. Null counts
        // as empty.
        return !TextUtils.isEmpty(deviceTokenPreference.getValue()) && !TextUtils.isEmpty(registrationStore.getValue());
    }

    @Override
    public void saveDeviceToken(DeviceToken token) {
        // A null token stores null instead of being skipped, which isLoggedIn then treats as
        // empty.
        String value = token == null ? null : token.token;
        deviceTokenPreference.setValue(value);
    }

    @Override
    public DeviceToken getDeviceToken() {
        // Always returns a new DeviceToken, never null, even when nothing is stored, so callers
        // must check its token field.
        DeviceToken token = new DeviceToken(deviceTokenPreference.getValue());
        return token;
    }

    @Override
    public void saveDeviceId(String deviceId) {
        deviceIdPreference.setValue(deviceId);
    }

    @Override
    public String getDeviceId() {
        return deviceIdPreference.getValue();
    }

    @Override
    public void saveAuthToken(String authToken) {
        registrationStore.setValue(authToken);
    }

    @Override
    public String getAuthToken() {
        return registrationStore.getValue();
    }

    @Override
    public void saveUserDeviceUser(String userDeviceUser) {
        // Writes the nested store inside installStore, not its main value, so getShareCode is
        // unaffected.
        installStore.userDeviceUser.setValue(userDeviceUser);
    }

    @Override
    public String getShareCode() {
        return installStore.getValue();
    }

    @Override
    public void setShareCode(String shareCode) {
        installStore.setValue(shareCode);
    }

    @Override
    public boolean hasShareCode() {
        // True only for a non-null, non-empty share code; an empty string counts as absent.
        return !TextUtils.isEmpty(installStore.getValue());
    }

    @Override
    public void saveMeedAccountId(String meedAccountId) {
        // A null or empty id is ignored, so any earlier value stays in place.
        if (!TextUtils.isEmpty(meedAccountId)) {
            localeStore.setValue(meedAccountId);
        }
    }

    @Override
    public void saveEnrollMethod(String enrollMethod) {
        enrollMethodPreference.setValue(enrollMethod);
    }

    @Override
    public String getEnrollMethod() {
        return enrollMethodPreference.getValue();
    }

    @Override
    public void saveGaid(Gaid gaid) {
        // The stream from update is subscribed here with no callbacks, so the caller gets no
        // signal of completion or failure.
        gaidPreference.update(gaid).subscribe();
    }

    @Override
    public Gaid getGaid() {
        // Returns the in-memory value when set and otherwise falls back to load; this method does
        // not store the loaded result.
        return gaidPreference.value != null ? gaidPreference.value : gaidPreference.load();
    }

    @Override
    public void markShareTokenSent() {
        // Records that the share token was sent; clear resets it through delete.
        firstRunStore.set(true);
    }

    @Override
    public boolean isShareTokenSent() {
        return firstRunStore.get();
    }

    @Override
    public void setDataCollectionNotCompleted(boolean notCompleted) {
        dataCollectionNotCompletedPreference.set(notCompleted);
    }

    @Override
    public boolean isDataCollectionNotCompleted() {
        return dataCollectionNotCompletedPreference.get();
    }

    @Override
    public Completable clear(boolean all) {
        // Every removal runs synchronously during this call, before the return value is built.
        deviceIdPreference.remove();
        registrationStore.remove();
        installStore.remove();
        installStore.userDeviceUser.remove();
        firstRunStore.delete();
        gaidPreference.remove();
        enrollMethodPreference.remove();
        localeStore.remove();
        dataCollectionNotCompletedPreference.delete();
        // With all false the device token and userStore keep their contents, and clear(true)
        // removes those two as well.
        if (all) {
            deviceTokenPreference.remove();
            userStore.clear();
        }
        // The returned Completable is already complete; subscribing to it does no further work.
        return Completable.complete();
    }
}
