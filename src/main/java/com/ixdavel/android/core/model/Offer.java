/*
 * Holds one offer as decoded from JSON by Gson, with each annotated field mapped to its snake_case
 * key and two enum fields converted from strings by custom adapters. It also carries order,
 * installed, latestUrl, internalClicked and firstClick, which have no explicit key. Identity and
 * content are kept apart: equals and hashCode look only at publicIdentifier, while equalContent
 * compares every field. Two snapshots of the same offer can therefore be equal yet differ in
 * content. The copy constructor duplicates all fields by assignment.
 */
package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.CheckModeTypeAdapter;
import com.ixdavel.android.core.json.OfferTypeTypeAdapter;

import java.util.Date;
import java.util.List;

public class Offer {
    @Expose
    @SerializedName("public_identifier")
    public String publicIdentifier;

    @Expose
    @SerializedName("application_name")
    public String appName;

    @Expose
    @SerializedName("value_in_credits")
    public long creditsValue;

    @Expose
    @SerializedName("tagline")
    public String tagline;

    @Expose
    @SerializedName("required_actions")
    public String requiredActions;

    @Expose
    @SerializedName("requires_app_search_action")
    public boolean requiresAppSearchAction;

    /**
     * Boxed so that a missing rank stays null instead of becoming 0, which is also why
     * equalContent compares it with equals.
     */
    @Expose
    @SerializedName("search_result_rank")
    public Integer searchResultRank;

    @Expose
    @SerializedName("search_result_image")
    public String searchResultImageUrl;

    @Expose
    @SerializedName("icon_image")
    public String iconImageUrl;

    @Expose
    @SerializedName("click_url")
    public String clickUrl;

    @Expose
    @SerializedName("clicked")
    public boolean clicked;

    @Expose
    @SerializedName("action_text")
    public String actionText;

    @Expose
    @SerializedName("featured")
    public boolean featured;

    @Expose
    @SerializedName("featured_image")
    public String featuredImageUrl;

    @Expose
    @SerializedName("offer_wall")
    public String offerWall;

    /**
     * Decoded through OfferTypeTypeAdapter rather than Gson's default enum handling, so that
     * adapter decides how the wire string maps to a constant.
     */
    @Expose
    @JsonAdapter(OfferTypeTypeAdapter.class)
    @SerializedName("offer_type")
    public OfferType type;

    @Expose
    @SerializedName("first_goal_duration_secs")
    public long firstGoalDurationSeconds;

    @Expose
    @SerializedName("first_goal_value_in_credits")
    public long firstGoalValueCredits;

    @Expose
    @SerializedName("package_identifier")
    public String packageIdentifier;

    @Expose
    @SerializedName("offer_source")
    public String source;


    /**
     * Describes the check mode for the offer
     */
    @Expose
    @JsonAdapter(CheckModeTypeAdapter.class)
    @SerializedName("check_mode")
    public CheckMode checkMode;

    @Expose
    @SerializedName("promo_image")
    public String promoImageUrl;

    @Expose
    @SerializedName("video_url")
    public String videoUrl;

    @Expose
    public int order;

    @Expose
    public boolean installed;

    @Expose
    public String latestUrl;

    @Expose
    public boolean internalClicked;

    /**
     * Unlike the dates in PushParams and RedeemedGift, this Date has no ISO 8601 adapter
     * annotation, so the Gson instance's own date handling applies.
     */
    @Expose
    public Date firstClick;

    /**
     * In equalContent, list equality depends on Screenshot.equals, which compares both URLs.
     */
    @Expose
    @SerializedName("screenshots")
    public List<Screenshot> screenshots;

    public Offer() {
    }

    /**
     * Copies all 29 fields by plain assignment, so the screenshots list and the firstClick Date
     * are shared with the source, and a change made through one offer shows through the other. A
     * null argument throws NullPointerException on the first field read.
     */
    public Offer(Offer offer) {
        this.publicIdentifier = offer.publicIdentifier;
        this.appName = offer.appName;
        this.creditsValue = offer.creditsValue;
        this.tagline = offer.tagline;
        this.requiredActions = offer.requiredActions;
        this.requiresAppSearchAction = offer.requiresAppSearchAction;
        this.searchResultRank = offer.searchResultRank;
        this.searchResultImageUrl = offer.searchResultImageUrl;
        this.iconImageUrl = offer.iconImageUrl;
        this.clickUrl = offer.clickUrl;
        this.clicked = offer.clicked;
        this.actionText = offer.actionText;
        this.featured = offer.featured;
        this.featuredImageUrl = offer.featuredImageUrl;
        this.offerWall = offer.offerWall;
        this.type = offer.type;
        this.firstGoalDurationSeconds = offer.firstGoalDurationSeconds;
        this.firstGoalValueCredits = offer.firstGoalValueCredits;
        this.packageIdentifier = offer.packageIdentifier;
        this.source = offer.source;
        this.checkMode = offer.checkMode;
        this.promoImageUrl = offer.promoImageUrl;
        this.videoUrl = offer.videoUrl;
        this.screenshots = offer.screenshots;
        this.order = offer.order;
        this.installed = offer.installed;
        this.latestUrl = offer.latestUrl;
        this.internalClicked = offer.internalClicked;
        this.firstClick = offer.firstClick;
    }

    /**
     * Identity is publicIdentifier alone: two offers with id "a" are equal even if their credits
     * differ, and two offers with null ids are equal to each other. Use equalContent to detect
     * changed data.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Offer)) return false;

        Offer offer = (Offer) o;

        return publicIdentifier != null ? publicIdentifier.equals(offer.publicIdentifier) : offer.publicIdentifier == null;
    }

    /**
     * Compares every field, including the ones not mapped to JSON keys, and returns false at the
     * first mismatch, so a differing creditsValue ends the check before any string is compared.
     */
    public boolean equalContent(Object o) {
        if (this == o) return true;
        if (!(o instanceof Offer)) return false;

        Offer offer = (Offer) o;

        // Primitives are compared first because they are cheap; the order of the checks does not
        // change the result.
        if (creditsValue != offer.creditsValue) return false;
        if (requiresAppSearchAction != offer.requiresAppSearchAction) return false;
        if (clicked != offer.clicked) return false;
        if (featured != offer.featured) return false;
        if (firstGoalDurationSeconds != offer.firstGoalDurationSeconds) return false;
        if (firstGoalValueCredits != offer.firstGoalValueCredits) return false;
        if (order != offer.order) return false;
        if (installed != offer.installed) return false;
        if (internalClicked != offer.internalClicked) return false;
        // Each object field uses the null-safe pattern: both null counts as equal, exactly one
        // null counts as different, and otherwise equals decides.
        if (publicIdentifier != null ? !publicIdentifier.equals(offer.publicIdentifier) : offer.publicIdentifier != null)
            return false;
        if (appName != null ? !appName.equals(offer.appName) : offer.appName != null)
            return false;
        if (tagline != null ? !tagline.equals(offer.tagline) : offer.tagline != null)
            return false;
        if (requiredActions != null ? !requiredActions.equals(offer.requiredActions) : offer.requiredActions != null)
            return false;
        if (searchResultRank != null ? !searchResultRank.equals(offer.searchResultRank) : offer.searchResultRank != null)
            return false;
        if (searchResultImageUrl != null ? !searchResultImageUrl.equals(offer.searchResultImageUrl) : offer.searchResultImageUrl != null)
            return false;
        if (iconImageUrl != null ? !iconImageUrl.equals(offer.iconImageUrl) : offer.iconImageUrl != null)
            return false;
        if (clickUrl != null ? !clickUrl.equals(offer.clickUrl) : offer.clickUrl != null)
            return false;
        if (actionText != null ? !actionText.equals(offer.actionText) : offer.actionText != null)
            return false;
        if (featuredImageUrl != null ? !featuredImageUrl.equals(offer.featuredImageUrl) : offer.featuredImageUrl != null)
            return false;
        if (offerWall != null ? !offerWall.equals(offer.offerWall) : offer.offerWall != null)
            return false;
        // Enum constants are singletons, so an identity comparison is exact and also handles null.
        if (type != offer.type) return false;
        if (packageIdentifier != null ? !packageIdentifier.equals(offer.packageIdentifier) : offer.packageIdentifier != null)
            return false;
        if (source != null ? !source.equals(offer.source) : offer.source != null)
            return false;
        if (checkMode != offer.checkMode) return false;
        if (promoImageUrl != null ? !promoImageUrl.equals(offer.promoImageUrl) : offer.promoImageUrl != null)
            return false;
        if (videoUrl != null ? !videoUrl.equals(offer.videoUrl) : offer.videoUrl != null)
            return false;
        if (screenshots != null ? !screenshots.equals(offer.screenshots) : offer.screenshots != null)
            return false;
        if (latestUrl != null ? !latestUrl.equals(offer.latestUrl) : offer.latestUrl != null)
            return false;
        return firstClick != null ? firstClick.equals(offer.firstClick) : offer.firstClick == null;

    }

    /**
     * Stays consistent with equals by hashing only publicIdentifier: a null id gives 0, otherwise
     * the result is 37 plus the string hash, so equal offers share a hash.
     */
    @Override
    public int hashCode() {
        return publicIdentifier != null ? 37 + publicIdentifier.hashCode() : 0;
    }
}
