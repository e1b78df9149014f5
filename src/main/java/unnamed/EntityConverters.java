package unnamed;

import com.ixdavel.android.core.model.ActivationCounter;
import com.ixdavel.android.core.model.AppInstall;
import com.ixdavel.android.core.model.CheckMode;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftRedemptionMethod;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.OfferType;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.timedoffers.AppUsageItem;
import com.ixdavel.android.core.model.timedoffers.UsageSample;

import java.util.Date;

/**
 * Converts between the app's models and the rows of the Room databases. The column each entity
 * field holds is given in the entity's javadoc.
 */
public final class EntityConverters {

    private EntityConverters() {
    }

    public static Quota toEntity(ActivationCounter counter) {
        Quota quota = new Quota();
        quota.setId(counter.publicId);
        quota.setUsed(counter.counter);
        quota.setPrevious(counter.prevCounter);
        quota.setRemaining(counter.showCounter);
        return quota;
    }

    public static ActivationCounter toActivationCounter(Quota quota) {
        ActivationCounter counter = new ActivationCounter();
        counter.publicId = quota.getId();
        counter.counter = quota.getUsed();
        counter.prevCounter = quota.getPrevious();
        counter.showCounter = quota.getRemaining();
        return counter;
    }

    public static TokenRecord convert(AppInstall appInstall) {
        TokenRecord record = new TokenRecord();
        record.setToken(appInstall.packageId);
        record.setCreatedAt(appInstall.installDate);
        return record;
    }

    public static AppUsageEntity convert(AppUsageItem item) {
        AppUsageEntity entity = new AppUsageEntity();
        entity.setPackageId(item.packageId);
        entity.setLastStart(item.lastStart != null ? item.lastStart.getTime() : 0);
        entity.setTimeInForegroundMs(item.timeInForegroundMs);
        entity.setTotalTimeInForegroundMs(item.totalTimeInForegroundMs != null ? item.totalTimeInForegroundMs : 0);
        return entity;
    }

    public static AppUsageItem convert(AppUsageEntity entity) {
        AppUsageItem item = new AppUsageItem();
        item.packageId = entity.getPackageId();
        item.lastStart = new Date(entity.getLastStart());
        item.timeInForegroundMs = entity.getTimeInForegroundMs();
        item.totalTimeInForegroundMs = entity.getTotalTimeInForegroundMs();
        return item;
    }

    public static UsageSampleEntity convert(UsageSample sample) {
        UsageSampleEntity entity = new UsageSampleEntity();
        entity.setAppId(sample.appId);
        entity.setTimestamp(sample.timestamp);
        return entity;
    }

    public static UsageSample convert(UsageSampleEntity entity) {
        return new UsageSample(entity.getAppId(), entity.getTimestamp());
    }

    public static GiftDenomination convert(Purchase purchase) {
        GiftDenomination denomination = new GiftDenomination();
        denomination.id = purchase.getId();
        denomination.name = purchase.getName();
        denomination.price = purchase.getPrice();
        denomination.creditsPrice = purchase.getTimestamp();
        denomination.usdPrice = purchase.getRating();
        return denomination;
    }

    public static Offer2 toEntity(GiftVendor vendor) {
        Offer2 entity = new Offer2();
        entity.setKey(vendor.id);
        entity.setSubtitle(vendor.iconUrl);
        entity.setSummary(vendor.name);
        entity.setImageUrl(vendor.tagline);
        entity.setTitle(vendor.disclaimer);
        entity.setDetail(vendor.instruction);
        entity.setIconUrl(vendor.redemptionMethod);
        entity.setBadge(vendor.backgroundColor);
        entity.setPriority(vendor.order);
        return entity;
    }

    public static GiftVendor convert(Offer2 entity) {
        GiftVendor vendor = new GiftVendor();
        vendor.id = entity.getKey();
        vendor.iconUrl = entity.getSubtitle();
        vendor.name = entity.getSummary();
        vendor.tagline = entity.getImageUrl();
        vendor.disclaimer = entity.getTitle();
        vendor.instruction = entity.getDetail();
        vendor.redemptionMethod = entity.getIconUrl();
        vendor.backgroundColor = entity.getBadge();
        vendor.order = entity.getPriority();
        return vendor;
    }

    public static Article toEntity(HistoryRecord record) {
        Article article = new Article();
        article.setId(record.digest);
        article.setTitle(record.title);
        article.setAuthor(record.subtitle);
        article.setBody(record.iconUrl);
        article.setPosition(record.amount);
        article.setSource(record.type);
        article.setPublishedAt(record.occurredAt);
        return article;
    }

    public static HistoryRecord toModel(Article article) {
        HistoryRecord record = new HistoryRecord();
        record.digest = article.getId();
        record.title = article.getTitle();
        record.subtitle = article.getAuthor();
        record.iconUrl = article.getBody();
        record.amount = article.getPosition();
        record.type = article.getSource();
        record.occurredAt = article.getPublishedAt();
        return record;
    }

    public static Notification2 toEntity(Notification notification) {
        Notification2 entity = new Notification2();
        entity.setInternalId(notification.internalId != null ? notification.internalId : 0);
        entity.setIconUrl(notification.iconUrl);
        entity.setAmount(notification.amount);
        entity.setCurrency(notification.currency);
        entity.setAction(notification.action);
        entity.setShown(notification.shown);
        return entity;
    }

    public static Notification toModel(Notification2 entity) {
        Notification notification = new Notification();
        notification.internalId = entity.getInternalId();
        notification.iconUrl = entity.getIconUrl();
        notification.amount = entity.getAmount();
        notification.currency = entity.getCurrency();
        notification.action = entity.getAction();
        notification.shown = entity.isShown();
        return notification;
    }

    public static Event toEntity(RedeemedGift gift) {
        Event entity = new Event();
        entity.setId(gift.id);
        entity.setName(gift.iconUrl);
        entity.setType(gift.name);
        entity.setStartDate(gift.redeemDate);
        entity.setCreatedAt(gift.creditsPrice);
        entity.setNote(gift.backgroundColor);
        entity.setScore(gift.usdPrice);
        if (gift.codeValues != null) {
            entity.setTagline(gift.codeValues.pin);
            entity.setIconUrl(gift.codeValues.code);
            entity.setImageUrl(gift.codeValues.codeUrl);
        }
        entity.setStatus(gift.vendorUrl);
        entity.setRegion(gift.redemptionMethod != null ? gift.redemptionMethod.toKey() : null);
        entity.setWebsite(gift.instructions);
        entity.setEmail(gift.vendor);
        return entity;
    }

    public static RedeemedGift toModel(Event entity) {
        RedeemedGift gift = new RedeemedGift();
        gift.id = entity.getId();
        gift.iconUrl = entity.getName();
        gift.name = entity.getType();
        gift.redeemDate = entity.getStartDate();
        gift.creditsPrice = entity.getCreatedAt();
        gift.backgroundColor = entity.getNote();
        gift.usdPrice = entity.getScore();
        gift.codeValues = new RedeemedGift.CodeValues(entity.getIconUrl(), entity.getImageUrl(), entity.getTagline());
        gift.vendorUrl = entity.getStatus();
        gift.redemptionMethod = GiftRedemptionMethod.fromKey(entity.getRegion());
        gift.instructions = entity.getWebsite();
        gift.vendor = entity.getEmail();
        return gift;
    }

    public static RedeemedGift convert(Event entity) {
        return toModel(entity);
    }

    /**
     * The stored offer row with the session's local data for it (null when the offer was never
     * clicked).
     */
    public static Offer toOffer(Message2 entity, OfferLocalData localData) {
        Offer offer = new Offer();
        offer.publicIdentifier = entity.getId();
        offer.appName = entity.getTitle();
        offer.creditsValue = entity.getTimestamp();
        offer.tagline = entity.getSender();
        offer.requiredActions = entity.getUrl();
        offer.requiresAppSearchAction = entity.isRead();
        offer.searchResultRank = entity.getPriority();
        offer.searchResultImageUrl = entity.getCategory();
        offer.iconImageUrl = entity.getImageUrl();
        offer.promoImageUrl = entity.getIcon();
        offer.clickUrl = entity.getLink();
        offer.clicked = entity.isPinned();
        offer.actionText = entity.getBody();
        offer.featured = entity.isHidden();
        offer.featuredImageUrl = entity.getFooter();
        offer.offerWall = entity.getHeader();
        offer.type = OfferType.fromString(entity.getTag());
        offer.packageIdentifier = entity.getLanguage();
        offer.source = entity.getSummary();
        offer.checkMode = CheckMode.fromString(entity.getLabel());
        offer.order = entity.getLevel();
        offer.installed = entity.isSticky();
        offer.firstGoalDurationSeconds = entity.getStartTime();
        offer.firstGoalValueCredits = entity.getEndTime();
        offer.videoUrl = entity.getNote();
        if (localData != null) {
            offer.latestUrl = localData.getLatestUrl();
            offer.internalClicked = localData.isInternalClicked();
            offer.firstClick = localData.getFirstClick();
        }
        return offer;
    }
}
