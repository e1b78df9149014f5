/*
 * Realm model for a gift vendor keyed by id. It holds display text (name, tagline, redemption
 * method, instruction, disclaimer), an icon URL, a background colour stored as a string, an int
 * sort order, and a RealmList of GiftDenominationRealm children that links the vendor to its
 * denominations. Every public getter and setter delegates to a realmGet$/realmSet$ accessor.
 * Realm's proxy overrides those accessors, so managed objects read and write the database while
 * unmanaged ones use the fields. Setters on managed instances need an open write transaction.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.GiftVendorRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class GiftVendorRealm implements RealmModel, GiftVendorRealmRealmProxyInterface {

    /**
     * Primary key: objects with the same id map to the same row when saved with
     * copyToRealmOrUpdate.
     */
    @PrimaryKey
    private String id;
    private String name;
    private String tagline;
    private String redemptionMethod;
    private String instruction;
    private String disclaimer;
    private String iconUrl;
    /**
     * Kept as raw text; no parsing into a colour is done here.
     */
    private String backgroundColor;
    /**
     * Holds links to GiftDenominationRealm rows rather than copies of them. On an unmanaged vendor
     * it stays null until a list is set.
     */
    private RealmList<GiftDenominationRealm> denominations;
    /**
     * Plain int with no uniqueness or range check here; it defaults to 0 when never set.
     */
    private int order;

    public String getBackgroundColor() {
        return realmGet$backgroundColor();
    }

    public void setBackgroundColor(String backgroundColor) {
        realmSet$backgroundColor(backgroundColor);
    }

    /**
     * Returns whatever realmGet$denominations gives: the assigned list for an unmanaged object, or
     * Realm's live list for a managed one.
     */
    public RealmList<GiftDenominationRealm> getDenominations() {
        return realmGet$denominations();
    }

    public void setDenominations(RealmList<GiftDenominationRealm> denominations) {
        realmSet$denominations(denominations);
    }

    public String getDisclaimer() {
        return realmGet$disclaimer();
    }

    public void setDisclaimer(String disclaimer) {
        realmSet$disclaimer(disclaimer);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getInstruction() {
        return realmGet$instruction();
    }

    public void setInstruction(String instruction) {
        realmSet$instruction(instruction);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getRedemptionMethod() {
        return realmGet$redemptionMethod();
    }

    public void setRedemptionMethod(String redemptionMethod) {
        realmSet$redemptionMethod(redemptionMethod);
    }

    public String getTagline() {
        return realmGet$tagline();
    }

    public void setTagline(String tagline) {
        realmSet$tagline(tagline);
    }

    @Override
    public String realmGet$backgroundColor() {
        return backgroundColor;
    }

    /**
     * Returns the raw RealmList type; getDenominations narrows it to
     * RealmList<GiftDenominationRealm> through an unchecked conversion.
     */
    @Override
    public RealmList realmGet$denominations() {
        return denominations;
    }

    @Override
    public String realmGet$disclaimer() {
        return disclaimer;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$instruction() {
        return instruction;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$redemptionMethod() {
        return redemptionMethod;
    }

    @Override
    public String realmGet$tagline() {
        return tagline;
    }

    @Override
    public void realmSet$backgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Replaces the list reference outright; entries of the old list are not merged in.
     */
    @Override
    public void realmSet$denominations(RealmList denominations) {
        this.denominations = denominations;
    }

    @Override
    public void realmSet$disclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$instruction(String instruction) {
        this.instruction = instruction;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(int order) {
        this.order = order;
    }

    @Override
    public void realmSet$redemptionMethod(String redemptionMethod) {
        this.redemptionMethod = redemptionMethod;
    }

    @Override
    public void realmSet$tagline(String tagline) {
        this.tagline = tagline;
    }
}
