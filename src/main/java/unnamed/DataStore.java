package unnamed;

import io.reactivex.Completable;

/**
 * Single entry point to every storage area; enableSync returns a Completable.
 */
public interface DataStore {

    Completable enableSync(boolean enabled);

    PreferenceStore getPreferences();

    AppUsageStorage getAppUsageStorage();

    UsageSampleStorage getUsageSampleStorage();

    HistoryStorage getHistoryStorage();

    CheckOfferStorage getCheckOfferStorage();

    BannersStorage getBannersStorage();

    OfferStorage getOfferStorage();

    NotificationStorage getNotificationStorage();

    ActivationStorage getActivationStorage();

    GiftStorage getGiftStorage();

    ProfileStorage getProfileStorage();

    ShareStatisticsStorage getShareStatisticsStorage();
}
