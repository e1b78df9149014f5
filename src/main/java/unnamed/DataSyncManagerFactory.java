/*
 * Dagger factory that gathers twelve providers and builds a DataSyncManager from them. The
 * provider fields keep the constructor's argument order, and newInstance reads them back in that
 * same order, so position rather than field name decides which store lands in which
 * DataSyncManager parameter.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSyncManagerFactory
		implements Factory {
	private static final boolean assertionsOff = true;
	/**
	 * Field names do not describe the types they hold: userSourceProvider supplies the
	 * SessionManager, offerSourceProvider the UserSettingsRepository, and so on down the list; go
	 * by the type parameters.
	 */
	private final Provider<SessionManager> userSourceProvider;
	private final Provider<UserSettingsRepository> offerSourceProvider;
	private final Provider<GiftRepositoryImpl> installSourceProvider;
	private final Provider<NotificationCache> cacheSourceProvider;
	private final Provider<OfferRepository> deviceSourceProvider;
	private final Provider<HistoryCache> uninstallSourceProvider;
	private final Provider<InMemoryBannersStorage> adSourceProvider;
	private final Provider<ShareStatisticsRepository> sessionSourceProvider;
	private final Provider<UsageRepositoryImpl> activitySourceProvider;
	/**
	 * Supplies the ActivationCounterStore that DataSyncManager exposes as its activation storage.
	 */
	private final Provider<ActivationCounterStore> counterSourceProvider;
	private final Provider<CheckOfferRepository> configSourceProvider;
	/**
	 * Despite its name, this holds the app usage storage. It is passed last to the
	 * DataSyncManager constructor.
	 */
	private final Provider<AppUsageRepository> settingsProvider;

	/**
	 * Each get() goes through newInstance and so constructs a new manager.
	 */
	@Override
	public Object get() {
		return newInstance();
	}

	/**
	 * Each argument is stored in the field declared at the same position: provider goes to
	 * userSourceProvider, provider10 to counterSourceProvider, provider12 to settingsProvider.
	 */
	public DataSyncManagerFactory(Provider<SessionManager> provider, Provider<UserSettingsRepository> provider2, Provider<GiftRepositoryImpl> provider3, Provider<NotificationCache> provider4, Provider<OfferRepository> provider5, Provider<HistoryCache> provider6, Provider<InMemoryBannersStorage> provider7, Provider<ShareStatisticsRepository> provider8, Provider<UsageRepositoryImpl> provider9, Provider<ActivationCounterStore> provider10, Provider<CheckOfferRepository> provider11, Provider<AppUsageRepository> provider12) {
		if (!assertionsOff && provider == null) {
			throw new AssertionError();
		}
		userSourceProvider = provider;
		if (!assertionsOff && provider2 == null) {
			throw new AssertionError();
		}
		offerSourceProvider = provider2;
		if (!assertionsOff && provider3 == null) {
			throw new AssertionError();
		}
		installSourceProvider = provider3;
		if (!assertionsOff && provider4 == null) {
			throw new AssertionError();
		}
		cacheSourceProvider = provider4;
		if (!assertionsOff && provider5 == null) {
			throw new AssertionError();
		}
		deviceSourceProvider = provider5;
		if (!assertionsOff && provider6 == null) {
			throw new AssertionError();
		}
		uninstallSourceProvider = provider6;
		if (!assertionsOff && provider7 == null) {
			throw new AssertionError();
		}
		adSourceProvider = provider7;
		if (!assertionsOff && provider8 == null) {
			throw new AssertionError();
		}
		sessionSourceProvider = provider8;
		if (!assertionsOff && provider9 == null) {
			throw new AssertionError();
		}
		activitySourceProvider = provider9;
		if (!assertionsOff && provider10 == null) {
			throw new AssertionError();
		}
		counterSourceProvider = provider10;
		if (!assertionsOff && provider11 == null) {
			throw new AssertionError();
		}
		configSourceProvider = provider11;
		if (!assertionsOff && provider12 == null) {
			throw new AssertionError();
		}
		settingsProvider = provider12;
	}

	/**
	 * Calls all twelve providers on every invocation, in field order, and passes the results
	 * positionally, so any reordering here or in DataSyncManager's constructor has to be made in
	 * both places together.
	 */
	public DataSyncManager newInstance() {
		return new DataSyncManager(userSourceProvider.get(), offerSourceProvider.get(), installSourceProvider.get(), cacheSourceProvider.get(), deviceSourceProvider.get(), uninstallSourceProvider.get(), adSourceProvider.get(), sessionSourceProvider.get(), activitySourceProvider.get(), counterSourceProvider.get(), configSourceProvider.get(), settingsProvider.get());
	}

	/**
	 * Static entry point that forwards all twelve providers unchanged to the constructor, in the
	 * same order.
	 */
	public static Factory<DataSyncManager> create(Provider<SessionManager> provider, Provider<UserSettingsRepository> provider2, Provider<GiftRepositoryImpl> provider3, Provider<NotificationCache> provider4, Provider<OfferRepository> provider5, Provider<HistoryCache> provider6, Provider<InMemoryBannersStorage> provider7, Provider<ShareStatisticsRepository> provider8, Provider<UsageRepositoryImpl> provider9, Provider<ActivationCounterStore> provider10, Provider<CheckOfferRepository> provider11, Provider<AppUsageRepository> provider12) {
		return new DataSyncManagerFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12);
	}
}
