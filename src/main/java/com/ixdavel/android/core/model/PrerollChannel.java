package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.UrlTypeAdapter;

import java.util.List;

public class PrerollChannel {
    @SerializedName("key")
    @Expose
    public String key;

    @SerializedName("hide")
    @Expose
    String hidden; // If non-null and non-empty, read this instead of checking Custom.

    @SerializedName("type")
    @Expose
    public String type; // If non-null and non-empty, read this instead of using 'kind'.

    @SerializedName("kind")
    @Expose
    public String kind; // Read this if PrerollChannel.type is unset.

    @SerializedName("title")
    @Expose
    public String name;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("author")
    @Expose
    public String author; // If non-null and non-empty, read this instead of checking Custom.

    @SerializedName("logo")
    @Expose
    @JsonAdapter(UrlTypeAdapter.class)
    public String logo; // If non-null and non-empty, read this instead of checking Custom.

    @SerializedName("link")
    @Expose
    @JsonAdapter(UrlTypeAdapter.class)
    public String url;

    @SerializedName("videos")
    @Expose
    public Metadata meta;

    @SerializedName("playlist")
    @Expose
    public List<PrerollVideo> videos;

    @SerializedName("custom")
    @Expose
    public Custom custom;

    /**
     * Returns the URL of the channel's thumbnail.
     *
     * Prefers PrerollChannel.logo over Custom.logoUrl, and falls back to
     * empty string when both of these are unavailable.
     */
    public String logoUrl() {
        // Empty strings count as unset, so an empty logo still falls through to custom.
        if (logo != null && logo.length() > 0) {
            return logo;
        } else if (custom != null && custom.logoUrl != null && custom.logoUrl.length() > 0) {
            return custom.logoUrl;
        } else {
            // Never returns null, unlike type() and author().
            return "";
        }
    }

    /**
     * Returns the channel's content type.
     *
     * Prefers PrerollChannel.type over PrerollChannel.kind.
     */
    public String type() {
        // Falls back to kind even when kind is null, so callers may get null.
        if (type == null || type.length() == 0) {
            return kind;
        } else {
            return type;
        }
    }

    /**
     * Returns the total from the "videos" metadata; 0 if meta == null.
     */
    public int totalCount() {
        if (meta != null) {
            // A missing "total" reads as 0 because int fields default to zero.
            return meta.total;
        } else {
            return 0;
        }
    }

    /**
     * Returns true if a PrerollChannel is hidden.
     *
     * Prefers PrerollChannel.hidden over Custom.hidden.
     */
    public boolean hidden() {
        final String hidden;
        if (this.hidden == null || this.hidden.length() == 0) {
            // Custom.hidden may itself be null; "true".equals handles that and yields false.
            hidden = custom != null ? custom.hidden : "";
        } else {
            hidden = this.hidden;
        }

        // Only the exact lowercase "true" hides the channel; "TRUE" or "1" do not.
        return "true".equals(hidden);
    }

    /**
     * Returns the channel's author name.
     *
     * Prefers PrerollChannel.author over Custom.author, and falls back to
     * channel's name when both of these are unavailable.
     */
    public String author() {
        if (author != null && author.length() > 0) {
            return author;
        } else if (custom != null && custom.author != null && custom.author.length() > 0) {
            return custom.author;
        } else {
            // name is null when the JSON has no "title", so this can return null.
            return name;
        }
    }

    public static class Metadata {
        @SerializedName("total")
        @Expose
        public int total;
    }

    public static class Custom {
        @SerializedName("logo")
        @Expose
        @JsonAdapter(UrlTypeAdapter.class)
        public String logoUrl;

        @SerializedName("hide")
        @Expose
        String hidden;

        @SerializedName("author")
        @Expose
        String author;
    }
}
