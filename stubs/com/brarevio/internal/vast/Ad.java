// Stand-in for the video-ad SDK's VAST Ad (missing from the vendored copy): title, duration in
// seconds, price, impression and error URLs, and its creative.
package com.brarevio.internal.vast;

import java.util.LinkedHashSet;
import java.util.Set;

public class Ad {

    public final String title;
    public final double duration;
    public final double price;
    public final Set<String> impressions = new LinkedHashSet<>();
    public final Set<String> errors = new LinkedHashSet<>();

    private final Creative creative;

    /** For a wrapper: where the wrapped VAST document is; null for an inline ad. */
    String adTagUri;

    public Ad(String title, double duration, double price, Creative creative) {
        this.title = title == null ? "" : title;
        this.duration = duration;
        this.price = price;
        this.creative = creative;
    }

    public Creative getCreative() {
        return creative;
    }
}
