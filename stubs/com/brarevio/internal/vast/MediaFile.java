// Stand-in for the video-ad SDK's VAST MediaFile (missing from the vendored copy): one rendition of
// a creative.
package com.brarevio.internal.vast;

public class MediaFile {

    public final String type;
    public final String apiFramework;
    public final String url;

    public MediaFile(String type, String apiFramework, String url) {
        this.type = type == null ? "" : type;
        this.apiFramework = apiFramework == null ? "" : apiFramework;
        this.url = url;
    }
}
