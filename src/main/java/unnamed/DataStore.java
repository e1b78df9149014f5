/*
 * Gathers every storage contract behind one interface, so callers reach each store through its
 * getter instead of holding the stores separately.
 */
package unnamed;

import io.reactivex.Completable;

/**
 * Single entry point to every storage area; clearAllData clears them all.
 */
public interface DataStore {

    /**
     * Takes the same boolean shape as PreferenceStore.clear(all); what the flag selects depends on
     * the implementation.
     */
    Completable clearAllData(boolean all);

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
