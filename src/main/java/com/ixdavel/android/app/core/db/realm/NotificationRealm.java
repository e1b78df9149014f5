/*
 * Realm model for a notification keyed by internalId. It carries an action string, a long amount
 * with a separate currency string, an icon URL and a shown flag. Each public accessor delegates to
 * a realmGet$/realmSet$ method that Realm's proxy overrides, so managed instances read and write
 * their database row and unmanaged ones use their fields.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.NotificationRealmRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class NotificationRealm implements RealmModel, NotificationRealmRealmProxyInterface {

    /**
     * Primary key; saving another notification with the same internalId through
     * copyToRealmOrUpdate updates that row instead of adding a new one.
     */
    @PrimaryKey
    private String internalId;
    private String action;
    /**
     * The amount is a long and is kept apart from currency; no conversion between currencies
     * happens here.
     */
    private long amount;
    private String currency;
    private String iconUrl;
    /**
     * Defaults to false on a new unmanaged instance. Calling setShown on a managed instance must
     * happen inside a write transaction.
     */
    private boolean shown;

    public String getInternalId() {
        return realmGet$internalId();
    }

    public void setInternalId(String internalId) {
        realmSet$internalId(internalId);
    }

    public String getAction() {
        return realmGet$action();
    }

    public void setAction(String action) {
        realmSet$action(action);
    }

    public long getAmount() {
        return realmGet$amount();
    }

    public void setAmount(long amount) {
        realmSet$amount(amount);
    }

    public String getCurrency() {
        return realmGet$currency();
    }

    public void setCurrency(String currency) {
        realmSet$currency(currency);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public boolean isShown() {
        return realmGet$shown();
    }

    public void setShown(boolean shown) {
        realmSet$shown(shown);
    }

    @Override
    public String realmGet$action() {
        return action;
    }

    @Override
    public long realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$currency() {
        return currency;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public String realmGet$internalId() {
        return internalId;
    }

    @Override
    public boolean realmGet$shown() {
        return shown;
    }

    @Override
    public void realmSet$action(String action) {
        this.action = action;
    }

    @Override
    public void realmSet$amount(long amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$currency(String currency) {
        this.currency = currency;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$internalId(String internalId) {
        this.internalId = internalId;
    }

    @Override
    public void realmSet$shown(boolean shown) {
        this.shown = shown;
    }
}
