/*
 * Converts between the app's plain model objects and the Realm objects stored on disk, with one
 * static pair per entity. Nested collections (gift denominations, preroll videos and their
 * sources) are converted by calling the matching overload for each element, so a vendor or channel
 * carries its children across in one call. Most toRealm overloads build new unmanaged objects that
 * the caller must persist. The redeemed-gift and preroll-channel overloads instead take or look up
 * an existing Realm object, so an update keeps that object rather than adding a second one. The
 * channel overloads query and delete through the given Realm, so they must run inside a write
 * transaction on that Realm's thread.
 */
package com.ixdavel.android.app.core.db.realm;

import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftRedemptionMethod;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.HistoryRecord;
import com.ixdavel.android.core.model.Notification;
import com.ixdavel.android.core.model.Offer;
import com.ixdavel.android.core.model.PrerollChannel;
import com.ixdavel.android.core.model.PrerollSource;
import com.ixdavel.android.core.model.PrerollVideo;
import com.ixdavel.android.core.model.RedeemedGift;
import com.ixdavel.android.core.model.RedeemedGiftDetails;
import com.ixdavel.android.core.model.RedeemedOffer;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

import rx.Observable;

/**
 * Stateless helper class; every member is static and works only on its arguments, except the
 * channel overloads, which read and write the given Realm.
 */
public class RealmMapper {

	/**
	 * Blocks instantiation, since the class holds only static conversions.
	 */
	private RealmMapper() {}

	/**
	 * Copies each scalar field and then rebuilds the denominations one by one; a null denomination
	 * list on the stored vendor makes the for-each throw a NullPointerException.
	 */
	public static GiftVendor fromRealm(GiftVendorRealm vendor) {
		GiftVendor element = new GiftVendor();
		element.id = vendor.getId();
		element.iconUrl = vendor.getIconUrl();
		element.name = vendor.getName();
		element.tagline = vendor.getTagline();
		element.disclaimer = vendor.getDisclaimer();
		element.instruction = vendor.getInstruction();
		element.redemptionMethod = vendor.getRedemptionMethod();
		element.backgroundColor = vendor.getBackgroundColor();
		element.order = vendor.getOrder();
		// A new ArrayList of converted copies keeps the model free of the stored RealmList while
		// preserving its order.
		element.denominations = new ArrayList<>();
		for (GiftDenominationRealm denomination : vendor.getDenominations()) {
			element.denominations.add(fromRealm(denomination));
		}
		return element;
	}

	/**
	 * Returns an unmanaged object; nothing is written until the caller copies it into a Realm. The
	 * model's denominations list must be non-null for the loop below.
	 */
	public static GiftVendorRealm toRealm(GiftVendor vendor) {
		GiftVendorRealm element = new GiftVendorRealm();
		element.setId(vendor.id);
		element.setIconUrl(vendor.iconUrl);
		element.setName(vendor.name);
		element.setTagline(vendor.tagline);
		element.setDisclaimer(vendor.disclaimer);
		element.setInstruction(vendor.instruction);
		element.setRedemptionMethod(vendor.redemptionMethod);
		element.setBackgroundColor(vendor.backgroundColor);
		element.setOrder(vendor.order);
		final RealmList<GiftDenominationRealm> denominations = new RealmList<>();
		for (GiftDenomination denomination : vendor.denominations) {
			denominations.add(toRealm(denomination));
		}
		element.setDenominations(denominations);
		return element;
	}

	public static GiftDenominationRealm toRealm(GiftDenomination denomination) {
		GiftDenominationRealm element = new GiftDenominationRealm();
		element.setId(denomination.id);
		element.setName(denomination.name);
		element.setPrice(denomination.price);
		element.setCreditsPrice(denomination.creditsPrice);
		element.setUsdPrice(denomination.usdPrice);
		return element;
	}

	public static GiftDenomination fromRealm(GiftDenominationRealm denomination) {
		GiftDenomination element = new GiftDenomination();
		element.id = denomination.getId();
		element.name = denomination.getName();
		element.price = denomination.getPrice();
		element.creditsPrice = denomination.getCreditsPrice();
		element.usdPrice = denomination.getUsdPrice();
		return element;
	}

	/**
	 * The stored internal id is a String and is parsed back into a Long.
	 */
	public static Notification fromRealm(NotificationRealm notification) {
		Notification element = new Notification();
		element.iconUrl = notification.getIconUrl();
		element.amount = notification.getAmount();
		element.currency = notification.getCurrency();
		element.action = notification.getAction();
		// Null stays null; otherwise a stored "42" becomes 42L, and a string that is not a decimal
		// long makes Long.valueOf throw NumberFormatException.
		element.internalId = notification.getInternalId() != null ? Long.valueOf(notification.getInternalId()) : null;
		element.shown = notification.isShown();
		return element;
	}

	public static NotificationRealm toRealm(Notification notification) {
		NotificationRealm element = new NotificationRealm();
		element.setIconUrl(notification.iconUrl);
		element.setAmount(notification.amount);
		element.setCurrency(notification.currency);
		element.setAction(notification.action);
		// Reverse of the read path: 42L is stored as "42", and null is stored as null.
		element.setInternalId(notification.internalId != null ? String.valueOf(notification.internalId) : null);
		element.setShown(notification.shown);
		return element;
	}

	public static Offer fromRealm(OfferRealm offer) {
		Offer element = new Offer();
		element.publicIdentifier = offer.getPublicIdentifier();
		element.appName = offer.getAppName();
		element.creditsValue = offer.getCreditsValue();
		element.tagline = offer.getTagline();
		element.requiredActions = offer.getRequiredActions();
		element.requiresAppSearchAction = offer.isRequiresAppSearchAction();
		element.searchResultRank = offer.getSearchResultRank();
		element.searchResultImageUrl = offer.getSearchResultImageUrl();
		element.iconImageUrl = offer.getIconImageUrl();
		element.clickUrl = offer.getClickUrl();
		element.clicked = offer.isClicked();
		element.actionText = offer.getActionText();
		element.featured = offer.isFeatured();
		element.featuredImageUrl = offer.getFeaturedImageUrl();
		// The model's offerWall value is held in the stored object's type field, and toRealm
		// writes it back there.
		element.offerWall = offer.getType();
		element.order = offer.getOrder();
		return element;
	}

	public static OfferRealm toRealm(Offer offer) {
		OfferRealm element = new OfferRealm();
		element.setPublicIdentifier(offer.publicIdentifier);
		element.setAppName(offer.appName);
		element.setCreditsValue(offer.creditsValue);
		element.setTagline(offer.tagline);
		element.setRequiredActions(offer.requiredActions);
		element.setRequiresAppSearchAction(offer.requiresAppSearchAction);
		element.setSearchResultRank(offer.searchResultRank);
		element.setSearchResultImageUrl(offer.searchResultImageUrl);
		element.setIconImageUrl(offer.iconImageUrl);
		element.setClickUrl(offer.clickUrl);
		element.setClicked(offer.clicked);
		element.setActionText(offer.actionText);
		element.setFeatured(offer.featured);
		element.setFeaturedImageUrl(offer.featuredImageUrl);
		element.setType(offer.offerWall);
		element.setOrder(offer.order);
		return element;
	}

	public static RedeemedOffer fromRealm(RedeemedOfferRealm offer) {
		RedeemedOffer element = new RedeemedOffer();
		element.iconUrl = offer.getIconUrl();
		element.name = offer.getName();
		element.redeemDate = offer.getRedeemDate();
		element.status = offer.getStatus();
		element.value = offer.getValue();
		element.iconClass = offer.getIconClass();
		return element;
	}

	public static RedeemedOfferRealm toRealm(RedeemedOffer offer) {
		RedeemedOfferRealm element = new RedeemedOfferRealm();
		element.setIconUrl(offer.iconUrl);
		element.setName(offer.name);
		element.setRedeemDate(offer.redeemDate);
		element.setStatus(offer.status);
		element.setValue(offer.value);
		element.setIconClass(offer.iconClass);
		return element;
	}

	public static RedeemedGift fromRealm(RedeemedGiftRealm gift) {
		RedeemedGift element = new RedeemedGift();
		element.id = gift.getId();
		element.iconUrl = gift.getIconUrl();
		element.name = gift.getName();
		element.redeemDate = gift.getRedeemDate();
		element.creditsPrice = gift.getCreditsPrice();
		element.backgroundColor = gift.getBackgroundColor();
		element.usdPrice = gift.getUsdPrice();
		return element;
	}

	/**
	 * Updates the given stored gift in place, or creates one when it is null. The id is only set
	 * on a new object, so for an existing element gift.id is ignored and the stored id is kept.
	 * Writing to a managed element needs an open write transaction.
	 */
	public static RedeemedGiftRealm toRealm(RedeemedGiftRealm element, RedeemedGift gift) {
		if (element == null) {
			element = new RedeemedGiftRealm();
			element.setId(gift.id);
		}
		element.setIconUrl(gift.iconUrl);
		element.setName(gift.name);
		element.setRedeemDate(gift.redeemDate);
		element.setCreditsPrice(gift.creditsPrice);
		element.setBackgroundColor(gift.backgroundColor);
		element.setUsdPrice(gift.usdPrice);
		return element;
	}

	/**
	 * Reuses fromRealm for the base gift fields and then adds the detail fields. The redemption
	 * method is stored as a key and turned back into an enum by GiftRedemptionMethod.fromKey. The
	 * code, code URL and PIN are grouped into one CodeValues object.
	 */
	public static RedeemedGiftDetails fromRealmWithDetails(RedeemedGiftRealm gift) {
		RedeemedGiftDetails element = new RedeemedGiftDetails(fromRealm(gift));
		element.vendorUrl = gift.getVendorUrl();
		element.redemptionMethod = GiftRedemptionMethod.fromKey(gift.getRedemptionMethod());
		element.instructions = gift.getInstructions();
		element.vendor = gift.getVendor();
		element.codeValues = new RedeemedGift.CodeValues(gift.getCode(), gift.getCodeUrl(), gift.getPin());
		return element;
	}

	/**
	 * Like the base overload, but it also writes the detail fields. When an existing element is
	 * passed, only the detail fields below are written and its base fields are left as they are.
	 */
	public static RedeemedGiftRealm toRealm(RedeemedGiftRealm element, RedeemedGiftDetails gift) {
		if (element == null) {
			// The cast makes Java pick the RedeemedGift overload; without it the call would
			// resolve to this same method and recurse without end.
			element = toRealm(null, (RedeemedGift) gift);
		}
		element.setVendorUrl(gift.vendorUrl);
		// Both redemptionMethod and codeValues must be non-null here, or these calls throw a
		// NullPointerException.
		element.setRedemptionMethod(gift.redemptionMethod.toKey());
		element.setInstructions(gift.instructions);
		element.setVendor(gift.vendor);
		element.setPin(gift.codeValues.pin);
		element.setCode(gift.codeValues.code);
		element.setCodeUrl(gift.codeValues.codeUrl);
		return element;
	}

	public static HistoryRecord fromRealm(HistoryRecordRealm record) {
		HistoryRecord element = new HistoryRecord();
		element.digest = record.getDigest();
		element.title = record.getTitle();
		element.subtitle = record.getSubtitle();
		element.iconUrl = record.getIconUrl();
		element.amount = record.getAmount();
		element.type = record.getType();
		element.occurredAt = record.getOccurredAt();
		return element;
	}

	public static HistoryRecordRealm toRealm(HistoryRecord record) {
		HistoryRecordRealm element = new HistoryRecordRealm();
		element.setDigest(record.digest);
		element.setTitle(record.title);
		element.setSubtitle(record.subtitle);
		element.setIconUrl(record.iconUrl);
		element.setAmount(record.amount);
		element.setType(record.type);
		element.setOccurredAt(record.occurredAt);
		return element;
	}

	/**
	 * Rebuilds the channel. The metadata total comes from the stored count, not from the size of
	 * the video list.
	 */
	public static PrerollChannel fromRealm(PrerollChannelRealm channel) {
		PrerollChannel element = new PrerollChannel();
		element.key = channel.getKey();
		element.name = channel.getName();
		element.description = channel.getDescription();
		element.url = channel.getUrl();
		element.type = channel.getType();
		element.logo = channel.getLogo();
		element.meta = new PrerollChannel.Metadata();
		element.meta.total = channel.getTotalCount();
		element.author = channel.getAuthor();

		// With no stored video list, videos is left at its default instead of being set to an
		// empty list.
		if (channel.getVideos() != null) {
			// toBlocking().first() runs the map on the calling thread and returns the one list
			// that toList emits, which is empty for an empty source, so the Realm objects are only
			// read on their own thread.
			element.videos = Observable.from(channel.getVideos())
					.map(RealmMapper::fromRealm)
					.toList()
					.toBlocking()
					.first();
		}

		return element;
	}

	/**
	 * Finds the stored channel with the same key, or creates one, and then overwrites every other
	 * field. Type, logo, total count and author come from the channel's accessor methods rather
	 * than its fields. The order is passed in separately because it is not part of the model.
	 */
	public static PrerollChannelRealm toRealm(Realm realm, PrerollChannel channel, int order) {
		PrerollChannelRealm element = realm.where(PrerollChannelRealm.class).equalTo("key", channel.key).findFirst();
		if (element == null) {
			element = new PrerollChannelRealm();
			element.setKey(channel.key);
		}
		element.setName(channel.name);
		element.setDescription(channel.description);
		element.setUrl(channel.url);
		element.setType(channel.type());
		element.setLogo(channel.logoUrl());
		element.setOrder(order);
		element.setTotalCount(channel.totalCount());
		element.setAuthor(channel.author());
		return element;
	}

	/**
	 * Replaces a stored channel and keeps its order. With no previous element the order is 0; a
	 * previous order of 3 stays 3. The old object is deleted first, so if it held channel.key the
	 * lookup in the call below no longer finds it and a new object is built.
	 */
	public static PrerollChannelRealm toRealm(Realm realm, PrerollChannelRealm element, PrerollChannel channel) {
		int order = 0;
		if (element != null) {
			order = element.getOrder();
			RealmObject.deleteFromRealm(element);
		}

		element = toRealm(realm, channel, order);
		// With no videos on the model, the stored list is left unset and the total count keeps the
		// value from totalCount().
		if (channel.videos != null) {
			RealmList<PrerollVideoRealm> videoRealms = new RealmList<>();
			for (PrerollVideo video : channel.videos) {
				PrerollVideoRealm videoRealm = toRealm(video);
				videoRealms.add(videoRealm);
			}
			element.setVideos(videoRealms);
			// The count is overwritten with the real list size, so a channel with 5 videos stores
			// 5 whatever totalCount() reported.
			element.setTotalCount(channel.videos.size());
		}
		return element;
	}

	/**
	 * Converts the sources with the same blocking Observable pattern used for channel videos. A
	 * null stored source list leaves sources unset.
	 */
	public static PrerollVideo fromRealm(PrerollVideoRealm video) {
		PrerollVideo element = new PrerollVideo();
		element.id = video.getId();
		element.name = video.getName();
		element.iconUrl = video.getIconUrl();
		element.description = video.getDescription();
		element.durationInSeconds = video.getDurationInSeconds();
		element.author = video.getAuthor();
		if (video.getSources() != null) {
			element.sources = Observable.from(video.getSources())
					.map(RealmMapper::fromRealm)
					.toList()
					.toBlocking()
					.first();
		}
		return element;
	}

	/**
	 * Author comes from the author() accessor. Sources are converted only when present, so a video
	 * with a null list stores none.
	 */
	public static PrerollVideoRealm toRealm(PrerollVideo video) {
		PrerollVideoRealm element = new PrerollVideoRealm();
		element.setId(video.id);
		element.setName(video.name);
		element.setIconUrl(video.iconUrl);
		element.setDescription(video.description);
		element.setDurationInSeconds(video.durationInSeconds);
		element.setAuthor(video.author());
		if (video.sources != null) {
			RealmList<PrerollSourceRealm> sourceRealms = new RealmList<>();
			for (PrerollSource source : video.sources) {
				PrerollSourceRealm sourceRealm = toRealm(source);
				sourceRealms.add(sourceRealm);
			}
			element.setSources(sourceRealms);
		}
		return element;
	}

	/**
	 * Plain field-by-field copy with no nested data; toRealm below writes the same five fields
	 * back.
	 */
	public static PrerollSource fromRealm(PrerollSourceRealm source) {
		PrerollSource element = new PrerollSource();
		element.type = source.getType();
		element.url = source.getUrl();
		element.label = source.getLabel();
		element.width = source.getWidth();
		element.height = source.getHeight();
		return element;
	}

	public static PrerollSourceRealm toRealm(PrerollSource source) {
		PrerollSourceRealm element = new PrerollSourceRealm();
		element.setType(source.type);
		element.setUrl(source.url);
		element.setLabel(source.label);
		element.setWidth(source.width);
		element.setHeight(source.height);
		return element;
	}
}
