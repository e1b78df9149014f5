/*
 * Realm model for one offer, keyed by publicIdentifier. It holds display text (action text, app
 * name, tagline), image URLs for the icon, search result and featured views, a click URL, a
 * credits value, a required-actions string, a type string and an int order. It also has three
 * flags: clicked, requiresAppSearchAction and featured. Every public accessor forwards to a
 * realmGet$/realmSet$ method, which Realm's proxy overrides so that a managed offer reads and
 * writes its row while an unmanaged one uses the plain fields. Setters on a managed offer need an
 * active write transaction.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.OfferRealmRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class OfferRealm implements RealmModel, OfferRealmRealmProxyInterface {

    /**
     * Primary key: one row per public identifier, so copyToRealmOrUpdate with an existing
     * identifier overwrites that offer rather than adding a second one.
     */
    @PrimaryKey
    private String publicIdentifier;

    private String actionText;
    /**
     * Display strings default to null on an unmanaged offer, and their getters return that null
     * unchanged.
     */
    private String appName;
    /**
     * All three boolean fields start as false on an unmanaged offer until their setters run.
     */
    private boolean clicked;
    /**
     * Stored as given; nothing here validates or builds the URL.
     */
    private String clickUrl;
    /**
     * Credits are a whole-number long, so no fractional credits are stored.
     */
    private long creditsValue;
    private String iconImageUrl;
    /**
     * Kept as one string; nothing here splits it into separate actions.
     */
    private String requiredActions;
    private boolean requiresAppSearchAction;
    private String searchResultImageUrl;
    /**
     * A boxed Integer, unlike the int order, so the rank can be null. A caller that unboxes
     * getSearchResultRank into an int gets a NullPointerException when the rank is null.
     */
    private Integer searchResultRank;
    private String tagline;
    /**
     * Featured is independent of featuredImageUrl; setting one does not set or clear the other.
     */
    private boolean featured;
    private String featuredImageUrl;
    /**
     * Free-form string; no set of allowed types is enforced here.
     */
    private String type;
    /**
     * Primitive int defaulting to 0, so offers that never had an order set all share the value 0.
     */
    private int order;

    public String getPublicIdentifier() {
        return realmGet$publicIdentifier();
    }

    public void setPublicIdentifier(String publicIdentifier) {
        realmSet$publicIdentifier(publicIdentifier);
    }

    public String getActionText() {
        return realmGet$actionText();
    }

    public void setActionText(String actionText) {
        realmSet$actionText(actionText);
    }

    public String getAppName() {
        return realmGet$appName();
    }

    public void setAppName(String appName) {
        realmSet$appName(appName);
    }

    /**
     * Boolean getters use the is prefix: isClicked, isRequiresAppSearchAction and isFeatured.
     */
    public boolean isClicked() {
        return realmGet$clicked();
    }

    public void setClicked(boolean clicked) {
        realmSet$clicked(clicked);
    }

    public String getClickUrl() {
        return realmGet$clickUrl();
    }

    public void setClickUrl(String clickUrl) {
        realmSet$clickUrl(clickUrl);
    }

    public long getCreditsValue() {
        return realmGet$creditsValue();
    }

    /**
     * Takes a long, so values beyond the int range are kept intact.
     */
    public void setCreditsValue(long creditsValue) {
        realmSet$creditsValue(creditsValue);
    }

    public String getIconImageUrl() {
        return realmGet$iconImageUrl();
    }

    public void setIconImageUrl(String iconImageUrl) {
        realmSet$iconImageUrl(iconImageUrl);
    }

    public String getRequiredActions() {
        return realmGet$requiredActions();
    }

    public void setRequiredActions(String requiredActions) {
        realmSet$requiredActions(requiredActions);
    }

    public boolean isRequiresAppSearchAction() {
        return realmGet$requiresAppSearchAction();
    }

    public void setRequiresAppSearchAction(boolean requiresAppSearchAction) {
        realmSet$requiresAppSearchAction(requiresAppSearchAction);
    }

    public String getSearchResultImageUrl() {
        return realmGet$searchResultImageUrl();
    }

    public void setSearchResultImageUrl(String searchResultImageUrl) {
        realmSet$searchResultImageUrl(searchResultImageUrl);
    }

    public Integer getSearchResultRank() {
        return realmGet$searchResultRank();
    }

    /**
     * Accepts null, which clears the rank.
     */
    public void setSearchResultRank(Integer searchResultRank) {
        realmSet$searchResultRank(searchResultRank);
    }

    public String getTagline() {
        return realmGet$tagline();
    }

    public void setTagline(String tagline) {
        realmSet$tagline(tagline);
    }

    public boolean isFeatured() {
        return realmGet$featured();
    }

    public void setFeatured(boolean featured) {
        realmSet$featured(featured);
    }

    public String getFeaturedImageUrl() {
        return realmGet$featuredImageUrl();
    }

    public void setFeaturedImageUrl(String featuredImageUrl) {
        realmSet$featuredImageUrl(featuredImageUrl);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    /**
     * Returns 0 for an offer whose order was never set.
     */
    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    @Override
    public String realmGet$actionText() {
        return actionText;
    }

    @Override
    public String realmGet$appName() {
        return appName;
    }

    @Override
    public String realmGet$clickUrl() {
        return clickUrl;
    }

    @Override
    public boolean realmGet$clicked() {
        return clicked;
    }

    @Override
    public long realmGet$creditsValue() {
        return creditsValue;
    }

    @Override
    public boolean realmGet$featured() {
        return featured;
    }

    @Override
    public String realmGet$featuredImageUrl() {
        return featuredImageUrl;
    }

    @Override
    public String realmGet$iconImageUrl() {
        return iconImageUrl;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$publicIdentifier() {
        return publicIdentifier;
    }

    @Override
    public String realmGet$requiredActions() {
        return requiredActions;
    }

    @Override
    public boolean realmGet$requiresAppSearchAction() {
        return requiresAppSearchAction;
    }

    @Override
    public String realmGet$searchResultImageUrl() {
        return searchResultImageUrl;
    }

    /**
     * Returns the boxed value untouched, preserving null.
     */
    @Override
    public Integer realmGet$searchResultRank() {
        return searchResultRank;
    }

    @Override
    public String realmGet$tagline() {
        return tagline;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$actionText(String actionText) {
        this.actionText = actionText;
    }

    @Override
    public void realmSet$appName(String appName) {
        this.appName = appName;
    }

    @Override
    public void realmSet$clickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    @Override
    public void realmSet$clicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public void realmSet$creditsValue(long creditsValue) {
        this.creditsValue = creditsValue;
    }

    @Override
    public void realmSet$featured(boolean featured) {
        this.featured = featured;
    }

    @Override
    public void realmSet$featuredImageUrl(String featuredImageUrl) {
        this.featuredImageUrl = featuredImageUrl;
    }

    @Override
    public void realmSet$iconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$publicIdentifier(String publicIdentifier) {
        this.publicIdentifier = publicIdentifier;
    }

    @Override
    public void realmSet$requiredActions(String requiredActions) {
        this.requiredActions = requiredActions;
    }

    @Override
    public void realmSet$requiresAppSearchAction(boolean requiresAppSearchAction) {
        this.requiresAppSearchAction = requiresAppSearchAction;
    }

    @Override
    public void realmSet$searchResultImageUrl(String searchResultImageUrl) {
        this.searchResultImageUrl = searchResultImageUrl;
    }

    /**
     * Stores the reference as given, including null.
     */
    @Override
    public void realmSet$searchResultRank(Integer searchResultRank) {
        this.searchResultRank = searchResultRank;
    }

    @Override
    public void realmSet$tagline(String tagline) {
        this.tagline = tagline;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
