package com.ixdavel.android.app.core.db.realm;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Realm model of one video of a preroll channel (PrerollChannelRealm.videos), as RealmMapper
 * writes and reads it.
 */
@RealmClass
public class PrerollVideoRealm implements RealmModel {

    private String id;
    private String name;
    private String iconUrl;
    private String description;
    private long durationInSeconds;
    private String author;
    private RealmList<PrerollSourceRealm> sources;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getDurationInSeconds() {
        return durationInSeconds;
    }

    public void setDurationInSeconds(long durationInSeconds) {
        this.durationInSeconds = durationInSeconds;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public RealmList<PrerollSourceRealm> getSources() {
        return sources;
    }

    public void setSources(RealmList<PrerollSourceRealm> sources) {
        this.sources = sources;
    }
}
