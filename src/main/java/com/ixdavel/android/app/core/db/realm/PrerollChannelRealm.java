/*
 * Realm model for a preroll channel keyed by a string key. It has text fields (author,
 * description, logo, name, type, url), an int order, an int totalCount and a RealmList of
 * PrerollVideoRealm entries. Public getters and setters forward to realmGet$/realmSet$ methods
 * that Realm's proxy overrides, so a managed channel reads and writes its database row and an
 * unmanaged one uses the fields. Setters on a managed channel need a write transaction.
 */
package com.ixdavel.android.app.core.db.realm;

import io.realm.PrerollChannelRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class PrerollChannelRealm implements RealmModel, PrerollChannelRealmRealmProxyInterface {

    /**
     * Primary key; copyToRealmOrUpdate with an existing key updates that channel instead of adding
     * another row.
     */
    @PrimaryKey
    private String key;
    private String author;
    private String description;
    /**
     * Stored as a plain string; nothing here loads or checks it.
     */
    private String logo;
    private String name;
    private String type;
    private String url;
    /**
     * Defaults to 0 when never set; no range is enforced.
     */
    private int order;
    /**
     * Separate from videos.size(): nothing here keeps the two in step, so totalCount can differ
     * from the number of stored videos.
     */
    private int totalCount;
    /**
     * Links to PrerollVideoRealm rows; it is null on an unmanaged channel until setVideos is
     * called.
     */
    private RealmList<PrerollVideoRealm> videos;

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public String getLogo() {
        return realmGet$logo();
    }

    public void setLogo(String logo) {
        realmSet$logo(logo);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public int getTotalCount() {
        return realmGet$totalCount();
    }

    public void setTotalCount(int totalCount) {
        realmSet$totalCount(totalCount);
    }

    public int getOrder() {
        return realmGet$order();
    }

    public void setOrder(int order) {
        realmSet$order(order);
    }

    public String getAuthor() {
        return realmGet$author();
    }

    public void setAuthor(String author) {
        realmSet$author(author);
    }

    public RealmList<PrerollVideoRealm> getVideos() {
        return realmGet$videos();
    }

    public void setVideos(RealmList<PrerollVideoRealm> videos) {
        realmSet$videos(videos);
    }

    @Override
    public String realmGet$author() {
        return author;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public String realmGet$logo() {
        return logo;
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
    public int realmGet$totalCount() {
        return totalCount;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Returns the raw RealmList type; getVideos narrows it to RealmList<PrerollVideoRealm> through
     * an unchecked conversion.
     */
    @Override
    public RealmList realmGet$videos() {
        return videos;
    }

    @Override
    public void realmSet$author(String author) {
        this.author = author;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$logo(String logo) {
        this.logo = logo;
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
    public void realmSet$totalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    /**
     * Swaps the whole list reference; items are not merged with the previous list.
     */
    @Override
    public void realmSet$videos(RealmList videos) {
        this.videos = videos;
    }
}
