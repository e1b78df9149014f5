package com.ixdavel.android.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ixdavel.android.core.json.UrlTypeAdapter;

import java.util.List;

public class PrerollVideo {
    @SerializedName("mediaid")
    @Expose
    public String id;

    @SerializedName("title")
    @Expose
    public String name;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("author")
    @Expose
    public String author; // If non-null and non-empty, read this instead of checking Custom.

    @SerializedName("image")
    @Expose
    @JsonAdapter(UrlTypeAdapter.class)
    public String iconUrl;

    @SerializedName("duration")
    @Expose
    public long durationInSeconds;

    @SerializedName("sources")
    @Expose
    public List<PrerollSource> sources;

    @SerializedName("custom")
    @Expose
    public Custom custom;

    /**
     * Returns the video's author name.
     *
     * Prefers PrerollVideo.author over Custom.author, and falls back to empty
     * string when both of these are unavailable.
     */
    public String author() {
        // An empty author counts as unset, so custom.author is tried next.
        if (author != null && author.length() > 0) {
            return author;
        } else if (custom != null && custom.author != null && custom.author.length() > 0) {
            return custom.author;
        } else {
            // Returns empty, never null, unlike PrerollChannel.author(), which falls back to the
            // name.
            return "";
        }
    }

    public static class Custom {
        @SerializedName("author")
        @Expose
        public String author;
    }
}
