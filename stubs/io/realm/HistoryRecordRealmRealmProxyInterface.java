/*
 * Replacement for the accessor interface that Realm's annotation processor generates for
 * HistoryRecordRealm: one realmGet$/realmSet$ method per stored field, implemented by the model itself.
 */
package io.realm;

import java.util.Date;

public interface HistoryRecordRealmRealmProxyInterface {
    int realmGet$amount();

    String realmGet$digest();

    String realmGet$iconUrl();

    Date realmGet$occurredAt();

    String realmGet$subtitle();

    String realmGet$title();

    String realmGet$type();

    void realmSet$amount(int amount);

    void realmSet$digest(String digest);

    void realmSet$iconUrl(String iconUrl);

    void realmSet$occurredAt(Date occurredAt);

    void realmSet$subtitle(String subtitle);

    void realmSet$title(String title);

    void realmSet$type(String type);
}
