/*
 * Creates one in-memory instance of each storage type and hands them out through the DataStore
 * getters, so all callers of one registry share the same objects. clearAllData invokes every
 * store's clear method while building a chain. Java evaluates those calls at once, so a store that
 * works inside the call itself, as AuthStore.clear does, is cleared even if the chain is never
 * subscribed. andThen only fixes the order in which the returned Completables are subscribed.
 */
package unnamed;

import io.reactivex.Completable;

public class StoreRegistry implements DataStore {
  /**
   * Fields are package-private, so code in this package can swap a store after construction. The
   * getters and clearAllData then use the replacement.
   */
  PreferenceStore authStore;
  ProfileStorage profileStore;
  GiftStorage giftStore;
  NotificationStorage notificationStore;
  OfferStorage offerStore;
  HistoryStorage historyStore;
  BannersStorage ratingStore;
  ShareStatisticsStorage shareStatsStore;
  UsageSampleStorage socialLinksStore;
  ActivationStorage hintStore;
  CheckOfferStorage walletStore;
  AppUsageStorage tutorialStore;

  /**
   * Each registry builds its own stores, so two registries never share data.
   */
  public StoreRegistry() {
    super();

    // Default preference store; clearAllData calls its clear with true, which also drops the
    // device token.
    this.authStore = new AuthStore();
    this.profileStore = new ProfileStore();
    this.giftStore = new GiftStore();
    this.notificationStore = new NotificationStore();
    this.offerStore = new OfferStore();
    this.historyStore = new HistoryStore();
    this.ratingStore = new InMemoryBannersStorage();
    this.shareStatsStore = new ShareStatsStore();
    this.socialLinksStore = new InMemoryUsageSampleStorage();
    this.hintStore = new InMemoryActivationStorage();
    this.walletStore = new InMemoryCheckOfferStorage();
    this.tutorialStore = new InMemoryAppUsageStorage();
  }

  @Override
  public PreferenceStore getPreferences() {
    // Returns the same instance on every call, so values saved through one call are visible
    // through the next.
    return authStore;
  }

  @Override
  public ProfileStorage getProfileStorage() {
    return profileStore;
  }

  @Override
  public GiftStorage getGiftStorage() {
    return giftStore;
  }

  @Override
  public NotificationStorage getNotificationStorage() {
    return notificationStore;
  }

  @Override
  public OfferStorage getOfferStorage() {
    return offerStore;
  }

  @Override
  public HistoryStorage getHistoryStorage() {
    return historyStore;
  }

  @Override
  public BannersStorage getBannersStorage() {
    return ratingStore;
  }

  @Override
  public ShareStatisticsStorage getShareStatisticsStorage() {
    return shareStatsStore;
  }

  @Override
  public UsageSampleStorage getUsageSampleStorage() {
    return socialLinksStore;
  }

  @Override
  public ActivationStorage getActivationStorage() {
    return hintStore;
  }

  @Override
  public CheckOfferStorage getCheckOfferStorage() {
    return walletStore;
  }

  @Override
  public AppUsageStorage getAppUsageStorage() {
    return tutorialStore;
  }

  /**
   * Chains the clearing of every store; the flag is not used.
   */
  @Override
  public Completable clearAllData(boolean all) {
    // Each new store needs its clear call appended here, or clearAllData leaves its data.
    return authStore.clear(true)
            .andThen(profileStore.clearProfileData())
            .andThen(giftStore.clearGifts())
            .andThen(notificationStore.clearNotifications())
            .andThen(offerStore.clearOffers())
            .andThen(historyStore.clearHistory())
            .andThen(ratingStore.clearBanners())
            .andThen(shareStatsStore.clearShareStatistics())
            .andThen(socialLinksStore.clearAppUsage())
            .andThen(hintStore.clearAll())
            .andThen(walletStore.clearCheckOffers())
            .andThen(tutorialStore.clearUsage())
            .andThen(Completable.complete());
  }
}
