/*
 * Gives out one shared instance of each of twelve storages through DataStore getters and offers
 * one operation that clears them all in sequence.
 */
package unnamed;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Bundles the app's stores behind DataStore.
 */
public class DataSyncManager implements DataStore {
	/**
	 * All twelve fields are assigned once in the constructor; each getter returns that same object
	 * every time, so changes made through one caller are visible to every other holder of it.
	 */
	private final PreferenceStore preferences;
	private final ProfileStorage profileStorage;
	private final GiftStorage giftStorage;
	private final NotificationStorage notificationStorage;
	private final OfferStorage offerStorage;
	private final HistoryStorage historyStorage;
	private final BannersStorage bannersStorage;
	private final ShareStatisticsStorage shareStatisticsStorage;
	private final UsageSampleStorage usageSampleStorage;
	private final ActivationStorage activationStorage;
	private final CheckOfferStorage checkOfferStorage;
	private final AppUsageStorage appUsageStorage;

	/**
	 * Parameters are concrete classes but are kept under their interface types, so the injector
	 * must know how to build each concrete class; the activation storage, for instance, is always
	 * an ActivationCounterStore.
	 */
	@Inject
	public DataSyncManager(SessionManager preferences, UserSettingsRepository profileStorage, GiftRepositoryImpl giftStorage, NotificationCache notificationStorage, OfferRepository offerStorage, HistoryCache historyStorage, InMemoryBannersStorage bannersStorage, ShareStatisticsRepository shareStatisticsStorage, UsageRepositoryImpl usageSampleStorage, ActivationCounterStore activationStorage, CheckOfferRepository checkOfferStorage, AppUsageRepository appUsageStorage) {
		this.preferences = preferences;
		this.profileStorage = profileStorage;
		this.giftStorage = giftStorage;
		this.notificationStorage = notificationStorage;
		this.offerStorage = offerStorage;
		this.historyStorage = historyStorage;
		this.bannersStorage = bannersStorage;
		this.shareStatisticsStorage = shareStatisticsStorage;
		this.usageSampleStorage = usageSampleStorage;
		this.activationStorage = activationStorage;
		this.checkOfferStorage = checkOfferStorage;
		this.appUsageStorage = appUsageStorage;
	}

	/**
	 * Getters do no work beyond returning the field, so they are cheap to call repeatedly and
	 * return null only if the injector passed null.
	 */
	@Override
	public PreferenceStore getPreferences() {
		return preferences;
	}

	@Override
	public ProfileStorage getProfileStorage() {
		return profileStorage;
	}

	@Override
	public GiftStorage getGiftStorage() {
		return giftStorage;
	}

	@Override
	public NotificationStorage getNotificationStorage() {
		return notificationStorage;
	}

	@Override
	public OfferStorage getOfferStorage() {
		return offerStorage;
	}

	@Override
	public HistoryStorage getHistoryStorage() {
		return historyStorage;
	}

	@Override
	public BannersStorage getBannersStorage() {
		return bannersStorage;
	}

	@Override
	public ShareStatisticsStorage getShareStatisticsStorage() {
		return shareStatisticsStorage;
	}

	@Override
	public UsageSampleStorage getUsageSampleStorage() {
		return usageSampleStorage;
	}

	@Override
	public ActivationStorage getActivationStorage() {
		return activationStorage;
	}

	@Override
	public CheckOfferStorage getCheckOfferStorage() {
		return checkOfferStorage;
	}

	@Override
	public AppUsageStorage getAppUsageStorage() {
		return appUsageStorage;
	}

	/**
	 * The all flag reaches only preferences.clear; the other eleven stores are cleared the same
	 * way whatever its value.
	 */
	@Override
	public Completable clearAllData(boolean all) {
		// concatArray subscribes to these one at a time, in this order, and stops at the first
		// error. All twelve Completables are built at once, so eager work still happens even if
		// the result is never subscribed. One example is the preference removal inside
		// activationStorage.clearAll().
		return Completable.concatArray(
				preferences.clear(all),
				profileStorage.clearProfileData(),
				giftStorage.clearGifts(),
				notificationStorage.clearNotifications(),
				offerStorage.clearOffers(),
				historyStorage.clearHistory(),
				bannersStorage.clearBanners(),
				shareStatisticsStorage.clearShareStatistics(),
				usageSampleStorage.clearAppUsage(),
				activationStorage.clearAll(),
				checkOfferStorage.clearCheckOffers(),
				appUsageStorage.clearUsage()
		);
	}
}
