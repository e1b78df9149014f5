// Stand-in for the video-ad SDK's VAST Creative (missing from the vendored copy): a linear creative
// with its media files by MIME type, tracking URLs by event, click-through URL and ad parameters.
package com.brarevio.internal.vast;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class Creative {

    public final Map<String, MediaFile> mediaFiles = new LinkedHashMap<>();
    public final Map<String, Set<String>> trackingEvents = new HashMap<>();
    public String clickThrough;
    public String adParameters;
}
