// Stand-in for JW Player's MediaSource: one file of a playlist item.
package com.longtailvideo.jwplayer.media.playlists;

public class MediaSource {

    private final String file;

    public MediaSource(String file) {
        this.file = file;
    }

    public String getFile() {
        return file;
    }
}
