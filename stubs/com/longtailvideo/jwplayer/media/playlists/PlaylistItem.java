// Stand-in for JW Player's PlaylistItem: a video with its id, title, description and sources.
package com.longtailvideo.jwplayer.media.playlists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlaylistItem {

    private final String mediaId;
    private final String title;
    private final String description;
    private final List<MediaSource> sources;

    PlaylistItem(Builder builder) {
        this.mediaId = builder.mediaId;
        this.title = builder.title;
        this.description = builder.description;
        this.sources = Collections.unmodifiableList(new ArrayList<>(builder.sources));
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<MediaSource> getSources() {
        return sources;
    }

    @Override
    public String toString() {
        return "PlaylistItem{" + mediaId + " " + title + "}";
    }

    public static class Builder {

        private String mediaId;
        private String title;
        private String description;
        private final List<MediaSource> sources = new ArrayList<>();

        public Builder mediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder file(String file) {
            sources.clear();
            sources.add(new MediaSource(file));
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public PlaylistItem build() {
            return new PlaylistItem(this);
        }
    }
}
