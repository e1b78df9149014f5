/*
 * Replacement for the accessor interface that Realm's annotation processor generates for
 * OfferRealm: one realmGet$/realmSet$ method per stored field, implemented by the model itself.
 */
package io.realm;

public interface OfferRealmRealmProxyInterface {
    String realmGet$actionText();

    String realmGet$appName();

    String realmGet$clickUrl();

    boolean realmGet$clicked();

    long realmGet$creditsValue();

    boolean realmGet$featured();

    String realmGet$featuredImageUrl();

    String realmGet$iconImageUrl();

    int realmGet$order();

    String realmGet$publicIdentifier();

    String realmGet$requiredActions();

    boolean realmGet$requiresAppSearchAction();

    String realmGet$searchResultImageUrl();

    Integer realmGet$searchResultRank();

    String realmGet$tagline();

    String realmGet$type();

    void realmSet$actionText(String actionText);

    void realmSet$appName(String appName);

    void realmSet$clickUrl(String clickUrl);

    void realmSet$clicked(boolean clicked);

    void realmSet$creditsValue(long creditsValue);

    void realmSet$featured(boolean featured);

    void realmSet$featuredImageUrl(String featuredImageUrl);

    void realmSet$iconImageUrl(String iconImageUrl);

    void realmSet$order(int order);

    void realmSet$publicIdentifier(String publicIdentifier);

    void realmSet$requiredActions(String requiredActions);

    void realmSet$requiresAppSearchAction(boolean requiresAppSearchAction);

    void realmSet$searchResultImageUrl(String searchResultImageUrl);

    void realmSet$searchResultRank(Integer searchResultRank);

    void realmSet$tagline(String tagline);

    void realmSet$type(String type);
}
