/*
 * Declares the storage operations for device and user tokens, the Gaid, a share code and lists or
 * records of the model types. Tokens, the Gaid, the share code and its pushed flag are read and
 * written synchronously. Everything else goes through RxJava Observables, with each write
 * returning Observable<Void>. DummyIxdavelDatabase fulfils all of it with plain fields.
 */
package com.ixdavel.android.core.db;

import com.ixdavel.android.core.model.Banners;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.DeviceToken;
import com.ixdavel.android.core.model.Gaid;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGiftDetails;
import com.ixdavel.android.core.model.RedeemedOffer;
import com.ixdavel.android.core.model.ShareStatistics;
import com.ixdavel.android.core.model.UserToken;

import java.util.Date;
import java.util.List;

import rx.Observable;

public interface IxdavelDatabase {

    /**
     * Takes no input tying it to the saved tokens; DummyIxdavelDatabase answers false even after
     * saveUserToken.
     */
    boolean isLoggedIn();

    String getFacebookToken();

    void saveDeviceToken(DeviceToken token);

    DeviceToken loadDeviceToken();

    void saveUserToken(UserToken token);

    UserToken loadUserToken();

    void saveGaid(Gaid gaid);

    Gaid loadGaid();

    void saveShareCode(String shareToken);

    String loadShareCode();

    boolean isShareCodePushed();

    void setShareCodePushed();

    Observable<Void> saveGiftVendors(List<GiftVendor> giftVendors);

    Observable<List<GiftVendor>> loadGiftVendors();

    Observable<Void> saveNotifications(List<Notification> notifications);

    Observable<List<Notification>> loadNotifications();

    Observable<Void> updateNotificationShown(String notificationId);

    /**
     * The type string is passed on both save and load, but DummyIxdavelDatabase ignores it and
     * keeps a single list for every type.
     */
    Observable<Void> saveOffers(List<Offer> offers, String type);

    Observable<List<Offer>> loadOffers(String type);

    Observable<Void> saveRedeemedGifts(List<RedeemedGift> redeemedGifts);

    Observable<List<RedeemedGift>> loadRedeemedGifts();

    Observable<Void> saveRedeemedOffers(List<RedeemedOffer> redeemedOffers);

    Observable<List<RedeemedOffer>> loadRedeemedOffers();

    Observable<Void> saveCreditHistory(List<HistoryRecord> historyRecords);

    Observable<List<HistoryRecord>> loadCreditHistory();

    Observable<Date> recentHistoryDate();

    Observable<Void> clearCreditHistory();

    Observable<Void> saveRedeemedGiftDetails(RedeemedGiftDetails redeemedGiftDetails);

    /**
     * DummyIxdavelDatabase emits a single null here whatever the id, even after
     * saveRedeemedGiftDetails.
     */
    Observable<RedeemedGiftDetails> loadRedeemedGiftDetailsById(String giftId);

    Observable<Void> saveDeviceProfile(DeviceProfile deviceProfile);

    Observable<DeviceProfile> loadDeviceProfile();

    Observable<Void> saveOffersBanners(Banners banners);

    Observable<Banners> loadOffersBanners();

    Observable<Void> saveGiftsBanners(Banners banners);

    Observable<Banners> loadGiftsBanners();

    Observable<Void> saveShareStatistics(ShareStatistics shareStatistics);

    Observable<ShareStatistics> loadShareStatistics();

    Observable<Void> savePrerollChannels(List<PrerollChannel> prerollChannels);

    Observable<List<PrerollChannel>> loadPrerollChannels();

    Observable<Void> savePrerollChannelDetails(PrerollChannel prerollChannelDetails);

    Observable<PrerollChannel> loadPrerollChannelDetails(String prerollChannelKey);

    /**
     * In DummyIxdavelDatabase this completes without an onNext, while the Observable<Void> saves
     * emit one null item, so only onCompleted fires for this call.
     */
    Observable<Void> clearAll();
}
