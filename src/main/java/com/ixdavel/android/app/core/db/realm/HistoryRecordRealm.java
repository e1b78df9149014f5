/*
 * Realm model for one history entry, keyed by a digest string. It carries a type, title and
 * subtitle, an int amount, an icon URL and the Date the entry occurred. Getters and setters
 * delegate to realmGet$/realmSet$ accessors, which Realm's proxy overrides for managed objects.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.HistoryRecordRealmRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class HistoryRecordRealm implements RealmModel, HistoryRecordRealmRealmProxyInterface {

    /**
     * The digest is the primary key, so two records with the same digest share one row when saved
     * with copyToRealmOrUpdate.
     */
    @PrimaryKey
    public String digest;

    /**
     * These fields are public. On a managed object, however, the proxy routes only the accessor
     * methods to the database, so reading or writing these fields directly does not touch the
     * stored row. Use the getters and setters instead.
     */
    public String type;
    public String title;
    public String subtitle;
    /**
     * Stored as an int, so amounts beyond Integer.MAX_VALUE cannot be represented.
     */
    public int amount;
    public String iconUrl;
    /**
     * Stored as java.util.Date; an unmanaged record leaves it null until setOccurredAt is called.
     */
    public Date occurredAt;

    public String getDigest() {
        return realmGet$digest();
    }

    public void setDigest(String digest) {
        realmSet$digest(digest);
    }

    public int getAmount() {
        return realmGet$amount();
    }

    public void setAmount(int amount) {
        realmSet$amount(amount);
    }

    public String getIconUrl() {
        return realmGet$iconUrl();
    }

    public void setIconUrl(String iconUrl) {
        realmSet$iconUrl(iconUrl);
    }

    public Date getOccurredAt() {
        return realmGet$occurredAt();
    }

    public void setOccurredAt(Date occurredAt) {
        realmSet$occurredAt(occurredAt);
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    @Override
    public int realmGet$amount() {
        return amount;
    }

    @Override
    public String realmGet$digest() {
        return digest;
    }

    @Override
    public String realmGet$iconUrl() {
        return iconUrl;
    }

    @Override
    public Date realmGet$occurredAt() {
        return occurredAt;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$amount(int amount) {
        this.amount = amount;
    }

    @Override
    public void realmSet$digest(String digest) {
        this.digest = digest;
    }

    @Override
    public void realmSet$iconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    @Override
    public void realmSet$occurredAt(Date occurredAt) {
        this.occurredAt = occurredAt;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
