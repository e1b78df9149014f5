package unnamed;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Bundles the app's stores behind DataStore. The field names do not follow the stored types, so go
 * by the getters: offerSource, for example, holds the ProfileStorage.
 */
public class DataSyncManager implements DataStore {
	private final PreferenceStore userSource;
	private final ProfileStorage offerSource;
	private final GiftStorage installSource;
	private final NotificationStorage cacheSource;
	private final OfferStorage deviceSource;
	private final HistoryStorage uninstallSource;
	private final BannersStorage adSource;
	private final ShareStatisticsStorage sessionSource;
	private final UsageSampleStorage activitySource;
	private final ActivationStorage counterSource;
	private final CheckOfferStorage configSource;
	private final AppUsageStorage appUsageSource;

	@Inject
	public DataSyncManager(SessionManager userSource, UserSettingsRepository offerSource, GiftRepositoryImpl installSource, NotificationCache cacheSource, OfferRepository deviceSource, HistoryCache uninstallSource, InMemoryBannersStorage adSource, ShareStatisticsRepository sessionSource, UsageRepositoryImpl activitySource, ActivationCounterStore counterSource, CheckOfferRepository configSource, AppUsageRepository appUsageSource) {
		this.userSource = userSource;
		this.offerSource = offerSource;
		this.installSource = installSource;
		this.cacheSource = cacheSource;
		this.deviceSource = deviceSource;
		this.uninstallSource = uninstallSource;
		this.adSource = adSource;
		this.sessionSource = sessionSource;
		this.activitySource = activitySource;
		this.counterSource = counterSource;
		this.configSource = configSource;
		this.appUsageSource = appUsageSource;
	}

	@Override
	public PreferenceStore getPreferences() {
		return userSource;
	}

	@Override
	public ProfileStorage getProfileStorage() {
		return offerSource;
	}

	@Override
	public GiftStorage getGiftStorage() {
		return installSource;
	}

	@Override
	public NotificationStorage getNotificationStorage() {
		return cacheSource;
	}

	@Override
	public OfferStorage getOfferStorage() {
		return deviceSource;
	}

	@Override
	public HistoryStorage getHistoryStorage() {
		return uninstallSource;
	}

	@Override
	public BannersStorage getBannersStorage() {
		return adSource;
	}

	@Override
	public ShareStatisticsStorage getShareStatisticsStorage() {
		return sessionSource;
	}

	@Override
	public UsageSampleStorage getUsageSampleStorage() {
		return activitySource;
	}

	@Override
	public ActivationStorage getActivationStorage() {
		return counterSource;
	}

	@Override
	public CheckOfferStorage getCheckOfferStorage() {
		return configSource;
	}

	@Override
	public AppUsageStorage getAppUsageStorage() {
		return appUsageSource;
	}

	@Override
	public Completable clearAllData(boolean all) {
		// concatArray subscribes to these one at a time, in this order, and stops at the first
		// error. All twelve Completables are built at once, so eager work still happens even if
		// the result is never subscribed. One example is the preference removal inside
		// counterSource.clearAll().
		return Completable.concatArray(
				userSource.clear(all),
				offerSource.clearProfileData(),
				installSource.clearGifts(),
				cacheSource.clearNotifications(),
				deviceSource.clearOffers(),
				uninstallSource.clearHistory(),
				adSource.clearBanners(),
				sessionSource.clearShareStatistics(),
				activitySource.clearAppUsage(),
				counterSource.clearAll(),
				configSource.clearCheckOffers(),
				appUsageSource.clearUsage()
		);
	}
}
