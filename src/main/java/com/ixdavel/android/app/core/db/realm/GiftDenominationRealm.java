/*
 * Realm model for one gift denomination, keyed by id, with a name, two double prices and a
 * whole-number credits price. Public getters and setters route through the realmGet$/realmSet$
 * accessors, which Realm's proxy subclass overrides. The same calls therefore read and write the
 * plain fields on an unmanaged instance and the database row on a managed one.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.GiftDenominationRealmRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class GiftDenominationRealm implements RealmModel, GiftDenominationRealmRealmProxyInterface {

    /**
     * Realm rejects a second row with the same id on a plain copyToRealm, while
     * copyToRealmOrUpdate updates the existing row instead.
     */
    @PrimaryKey
    private String id;
    private String name;
    private double price;
    private double usdPrice;
    /**
     * The credits price is a long, unlike the two floating-point prices.
     */
    private long creditsPrice;

    public long getCreditsPrice() {
        return realmGet$creditsPrice();
    }

    /**
     * Like every setter here, this must be called inside a write transaction when the instance is
     * managed.
     */
    public void setCreditsPrice(long creditsPrice) {
        realmSet$creditsPrice(creditsPrice);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public double getUsdPrice() {
        return realmGet$usdPrice();
    }

    public void setUsdPrice(double usdPrice) {
        realmSet$usdPrice(usdPrice);
    }

    @Override
    public long realmGet$creditsPrice() {
        return creditsPrice;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public double realmGet$usdPrice() {
        return usdPrice;
    }

    @Override
    public void realmSet$creditsPrice(long creditsPrice) {
        this.creditsPrice = creditsPrice;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$price(double price) {
        this.price = price;
    }

    @Override
    public void realmSet$usdPrice(double usdPrice) {
        this.usdPrice = usdPrice;
    }
}
