/*
 * Replacement for the accessor interface that Realm's annotation processor generates for
 * PrerollChannelRealm: one realmGet$/realmSet$ method per stored field, implemented by the model itself.
 */
package io.realm;

public interface PrerollChannelRealmRealmProxyInterface {
    String realmGet$author();

    String realmGet$description();

    String realmGet$key();

    String realmGet$logo();

    String realmGet$name();

    int realmGet$order();

    int realmGet$totalCount();

    String realmGet$type();

    String realmGet$url();

    RealmList realmGet$videos();

    void realmSet$author(String author);

    void realmSet$description(String description);

    void realmSet$key(String key);

    void realmSet$logo(String logo);

    void realmSet$name(String name);

    void realmSet$order(int order);

    void realmSet$totalCount(int totalCount);

    void realmSet$type(String type);

    void realmSet$url(String url);

    void realmSet$videos(RealmList videos);
}
