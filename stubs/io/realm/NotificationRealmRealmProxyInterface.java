/*
 * Replacement for the accessor interface that Realm's annotation processor generates for
 * NotificationRealm: one realmGet$/realmSet$ method per stored field, implemented by the model itself.
 */
package io.realm;

public interface NotificationRealmRealmProxyInterface {
    String realmGet$action();

    long realmGet$amount();

    String realmGet$currency();

    String realmGet$iconUrl();

    String realmGet$internalId();

    boolean realmGet$shown();

    void realmSet$action(String action);

    void realmSet$amount(long amount);

    void realmSet$currency(String currency);

    void realmSet$iconUrl(String iconUrl);

    void realmSet$internalId(String internalId);

    void realmSet$shown(boolean shown);
}
