/*
 * Replacement for the accessor interface that Realm's annotation processor generates for
 * GiftVendorRealm: one realmGet$/realmSet$ method per stored field, implemented by the model itself.
 */
package io.realm;

public interface GiftVendorRealmRealmProxyInterface {
    String realmGet$backgroundColor();

    RealmList realmGet$denominations();

    String realmGet$disclaimer();

    String realmGet$iconUrl();

    String realmGet$id();

    String realmGet$instruction();

    String realmGet$name();

    int realmGet$order();

    String realmGet$redemptionMethod();

    String realmGet$tagline();

    void realmSet$backgroundColor(String backgroundColor);

    void realmSet$denominations(RealmList denominations);

    void realmSet$disclaimer(String disclaimer);

    void realmSet$iconUrl(String iconUrl);

    void realmSet$id(String id);

    void realmSet$instruction(String instruction);

    void realmSet$name(String name);

    void realmSet$order(int order);

    void realmSet$redemptionMethod(String redemptionMethod);

    void realmSet$tagline(String tagline);
}
