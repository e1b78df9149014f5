/*
 * Replacement for the accessor interface that Realm's annotation processor generates for
 * GiftDenominationRealm: one realmGet$/realmSet$ method per stored field, implemented by the model itself.
 */
package io.realm;

public interface GiftDenominationRealmRealmProxyInterface {
    long realmGet$creditsPrice();

    String realmGet$id();

    String realmGet$name();

    double realmGet$price();

    double realmGet$usdPrice();

    void realmSet$creditsPrice(long creditsPrice);

    void realmSet$id(String id);

    void realmSet$name(String name);

    void realmSet$price(double price);

    void realmSet$usdPrice(double usdPrice);
}
