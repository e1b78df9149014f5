/*
 * Implements IxdavelDatabase by holding each saved value in a field and returning it on load,
 * without copying or persisting anything. Most save methods replace their field with the caller's
 * reference. saveCreditHistory, saveRedeemedGiftDetails and savePrerollChannelDetails instead
 * append to a list, which they create on first use. Every write happens when the method is called,
 * not when its Observable is subscribed. Load methods built with Observable.just capture the
 * field's value at call time, so the order of save and load calls decides what a caller sees.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import rx.Observable;

/**
 * In-memory IxdavelDatabase. Every value lives in a plain field, nothing outlives the instance,
 * and no access is synchronised.
 */
public class DummyIxdavelDatabase implements IxdavelDatabase {

    /**
     * The fields are package-private, so code in this package can read or preset them directly.
     * Each starts as null (false for shareTokenPushed) until its save method runs.
     */
    DeviceToken deviceToken;
    UserToken userToken;
    String shareToken;
    boolean shareTokenPushed;
    List<GiftVendor> giftVendors;
    List<Notification> notifications;
    List<Offer> offers;
    List<RedeemedOffer> redeemedOffers;
    List<RedeemedGift> redeemedGifts;
    List<HistoryRecord> historyRecords;
    DeviceProfile deviceProfile;
    Banners offersBanners;
    Banners giftsBanners;
    ShareStatistics shareStatistics;
    List<PrerollChannel> prerollChannels;
    Gaid gaid;

    @Override
    public boolean isLoggedIn() {
        // This is a fixed answer that ignores any saved userToken or deviceToken.
        return false;
    }

    @Override
    public String getFacebookToken() {
        // Returns the same literal every time; nothing in this class stores a Facebook token.
        return "YOUR_FACEBOOK_ACCESS_TOKEN";
    }

    @Override
    public void saveDeviceToken(DeviceToken token) {
        deviceToken = token;
    }

    @Override
    public DeviceToken loadDeviceToken() {
        return deviceToken;
    }

    @Override
    public void saveUserToken(UserToken token) {
        userToken = token;
    }

    @Override
    public UserToken loadUserToken() {
        return userToken;
    }

    @Override
    public void saveGaid(Gaid gaid) {
        this.gaid = gaid;
    }

    @Override
    public Gaid loadGaid() {
        return gaid;
    }

    @Override
    public void saveShareCode(String token) {
        shareToken = token;
    }

    @Override
    public String loadShareCode() {
        return shareToken;
    }

    @Override
    public boolean isShareCodePushed() {
        return shareTokenPushed;
    }

    @Override
    public void setShareCodePushed() {
        // The flag only goes one way: nothing here sets it back to false, not even clearAll.
        shareTokenPushed = true;
    }

    @Override
    public Observable<Void> saveGiftVendors(List<GiftVendor> giftVendors) {
        this.giftVendors = giftVendors;
        // The field is assigned before the Observable is built, so the save takes effect even if
        // nobody subscribes. Subscribers then receive one null item followed by completion.
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<GiftVendor>> loadGiftVendors() {
        // Observable.just captures the list reference held now, so a later saveGiftVendors doesn't
        // change what this Observable emits. If nothing was saved, it emits null.
        return Observable.just(giftVendors);
    }

    @Override
    public Observable<Void> saveNotifications(List<Notification> notifications) {
        this.notifications = notifications;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<Notification>> loadNotifications() {
        return Observable.just(notifications);
    }

    @Override
    public Observable<Void> updateNotificationShown(String notificationId) {
        // Nothing is recorded: the id is ignored and the stored notifications are unchanged.
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<Void> saveOffers(List<Offer> offers, String type) {
        // The type is ignored, so one list serves every type. Saving under one type and loading
        // under another returns the same list.
        this.offers = offers;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<Offer>> loadOffers(String type) {
        return Observable.just(offers);
    }

    @Override
    public Observable<Void> saveRedeemedGifts(List<RedeemedGift> redeemedGifts) {
        // The caller's list object itself is kept, so a later saveRedeemedGiftDetails adds into
        // that same object.
        this.redeemedGifts = redeemedGifts;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<RedeemedGift>> loadRedeemedGifts() {
        return Observable.just(redeemedGifts);
    }

    @Override
    public Observable<Void> saveRedeemedOffers(List<RedeemedOffer> redeemedOffers) {
        this.redeemedOffers = redeemedOffers;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<RedeemedOffer>> loadRedeemedOffers() {
        return Observable.just(redeemedOffers);
    }

    @Override
    public Observable<Void> saveCreditHistory(List<HistoryRecord> historyRecords) {
        // Appends instead of replacing: two calls with 3 and then 2 records leave 5 in the list,
        // duplicates included. A null argument makes addAll throw NullPointerException.
        if (this.historyRecords == null) {
            this.historyRecords = new ArrayList<>();
        }
        this.historyRecords.addAll(historyRecords);
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<HistoryRecord>> loadCreditHistory() {
        // Emits the live list, so a later saveCreditHistory or clearCreditHistory changes the
        // contents a subscriber already holds.
        return Observable.just(historyRecords);
    }

    @Override
    public Observable<Date> recentHistoryDate() {
        // Starts at the current time and keeps any earlier occurredAt, so the result is the
        // earliest record time before now, or now when there are no records. Example: with now at
        // 12:00 and records at 10:00 and 09:00, the result is 09:00. A record dated in the future
        // never replaces now.
        Date date = new Date();
        if (historyRecords != null) {
            for (HistoryRecord r : historyRecords) {
                if (date.after(r.occurredAt)) {
                    date = r.occurredAt;
                }
            }
        }
        return Observable.just(date);
    }

    @Override
    public Observable<Void> clearCreditHistory() {
        if (historyRecords != null) {
            // Clears in place rather than nulling the field. The list handed out by
            // loadCreditHistory therefore empties too, and the next save appends to this same
            // list.
            historyRecords.clear();
        }
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<Void> saveRedeemedGiftDetails(RedeemedGiftDetails redeemedGiftDetails) {
        if (redeemedGifts == null) {
            redeemedGifts = new ArrayList<>();
        }
        // The details join the redeemedGifts list, which compiles only because RedeemedGiftDetails
        // is a RedeemedGift. When that list came from saveRedeemedGifts, the caller's list is
        // modified.
        redeemedGifts.add(redeemedGiftDetails);
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<RedeemedGiftDetails> loadRedeemedGiftDetailsById(String giftId) {
        // Emits a single null for any giftId, without searching redeemedGifts.
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<Void> saveDeviceProfile(DeviceProfile deviceProfile) {
        this.deviceProfile = deviceProfile;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<DeviceProfile> loadDeviceProfile() {
        return Observable.just(deviceProfile);
    }

    @Override
    public Observable<Void> saveOffersBanners(Banners banners) {
        this.offersBanners = banners;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<Banners> loadOffersBanners() {
        return Observable.just(offersBanners);
    }

    @Override
    public Observable<Void> saveGiftsBanners(Banners banners) {
        this.giftsBanners = banners;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<Banners> loadGiftsBanners() {
        return Observable.just(giftsBanners);
    }

    @Override
    public Observable<Void> saveShareStatistics(ShareStatistics shareStatistics) {
        this.shareStatistics = shareStatistics;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<ShareStatistics> loadShareStatistics() {
        return Observable.just(shareStatistics);
    }

    @Override
    public Observable<Void> savePrerollChannels(List<PrerollChannel> prerollChannels) {
        this.prerollChannels = prerollChannels;
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<List<PrerollChannel>> loadPrerollChannels() {
        return Observable.just(prerollChannels);
    }

    @Override
    public Observable<Void> savePrerollChannelDetails(PrerollChannel prerollChannelDetails) {
        if (prerollChannels == null) {
            prerollChannels = new ArrayList<>();
        }
        // The channel is appended without checking for an existing one with the same key, so
        // repeated saves accumulate.
        prerollChannels.add(prerollChannelDetails);
        return Observable.from(Collections.singletonList(null));
    }

    @Override
    public Observable<PrerollChannel> loadPrerollChannelDetails(String prerollChannelKey) {
        // The key is ignored and the first stored channel is emitted. RxJava's first() signals
        // NoSuchElementException when the list is empty or none was saved.
        return Observable.from(prerollChannels == null ? Collections.<PrerollChannel>emptyList() : prerollChannels)
                .first();
    }

    @Override
    public Observable<Void> clearAll() {
        // Only the three token fields are reset. The share-pushed flag, gaid and every list,
        // banner, profile and statistics field keep their values.
        deviceToken = null;
        userToken = null;
        shareToken = null;
        // Completes without emitting anything, unlike the save methods, which each emit one null
        // item first.
        return Observable.empty();
    }
}
