package com.ixdavel.android.app.core.db.realm;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Realm model of one playable source of a preroll video (PrerollVideoRealm.sources).
 */
@RealmClass
public class PrerollSourceRealm implements RealmModel {

    private String type;
    private String url;
    private String label;
    private long width;
    private long height;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public long getWidth() {
        return width;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    public long getHeight() {
        return height;
    }

    public void setHeight(long height) {
        this.height = height;
    }
}
