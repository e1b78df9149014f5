// Stand-in for the video-ad SDK's VAST document (missing from the vendored copy): reads the parts
// of a VAST 2/3 response that the in-tree SDK uses (AdTitle, Pricing, Impression, Error, linear
// Duration, Tracking, ClickThrough, AdParameters, MediaFile, and a Wrapper's VASTAdTagURI).
package com.brarevio.internal.vast;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class Vast {

    /** Fetches a wrapped VAST document; returns its text, or null if it could not be had. */
    public interface Resolver {
        String resolve(String url);
    }

    public final List<Ad> ads = new ArrayList<>();

    public static Vast parse(InputStream stream) throws Exception {
        if (stream == null) {
            throw new IOException("No VAST document");
        }
        Vast vast = new Vast();
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(stream, null);

        String title = null;
        double duration = 0;
        double price = 0;
        String adTagUri = null;
        Set<String> impressions = new HashSet<>();
        Set<String> errors = new HashSet<>();
        Creative creative = null;
        boolean inAd = false;

        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                String name = parser.getName();
                if ("Ad".equals(name)) {
                    inAd = true;
                    title = null;
                    duration = 0;
                    price = 0;
                    adTagUri = null;
                    impressions = new HashSet<>();
                    errors = new HashSet<>();
                    creative = null;
                } else if (!inAd) {
                    continue;
                } else if ("Linear".equals(name)) {
                    if (creative == null) {
                        creative = new Creative();
                    }
                } else if ("AdTitle".equals(name)) {
                    title = parser.nextText().trim();
                } else if ("Pricing".equals(name)) {
                    price = parseDouble(parser.nextText().trim());
                } else if ("Impression".equals(name)) {
                    addUrl(impressions, parser.nextText());
                } else if ("Error".equals(name)) {
                    addUrl(errors, parser.nextText());
                } else if ("VASTAdTagURI".equals(name)) {
                    adTagUri = parser.nextText().trim();
                } else if ("Duration".equals(name)) {
                    duration = parseDuration(parser.nextText().trim());
                } else if (creative != null && "Tracking".equals(name)) {
                    String type = parser.getAttributeValue(null, "event");
                    Set<String> urls = creative.trackingEvents.get(type);
                    if (urls == null) {
                        urls = new HashSet<>();
                        creative.trackingEvents.put(type, urls);
                    }
                    addUrl(urls, parser.nextText());
                } else if (creative != null && "ClickThrough".equals(name)) {
                    creative.clickThrough = parser.nextText().trim();
                } else if (creative != null && "AdParameters".equals(name)) {
                    creative.adParameters = parser.nextText().trim();
                } else if (creative != null && "MediaFile".equals(name)) {
                    String type = parser.getAttributeValue(null, "type");
                    String apiFramework = parser.getAttributeValue(null, "apiFramework");
                    String url = parser.nextText().trim();
                    if (type != null && !creative.mediaFiles.containsKey(type)) {
                        creative.mediaFiles.put(type, new MediaFile(type, apiFramework, url));
                    }
                }
            } else if (event == XmlPullParser.END_TAG && "Ad".equals(parser.getName()) && inAd) {
                inAd = false;
                Ad ad = new Ad(title, duration, price, creative);
                ad.impressions.addAll(impressions);
                ad.errors.addAll(errors);
                ad.adTagUri = adTagUri;
                vast.ads.add(ad);
            }
        }
        return vast;
    }

    /**
     * Replaces each wrapper ad by the ads of the document it points to, following at most depth
     * levels; the wrapper's impression, error and tracking URLs are added to the wrapped ads.
     * Wrappers that cannot be followed are dropped.
     */
    public void resolve(Resolver resolver, int depth) {
        List<Ad> resolved = new ArrayList<>();
        for (Ad ad : ads) {
            if (ad.adTagUri == null) {
                resolved.add(ad);
                continue;
            }
            if (depth <= 0) {
                continue;
            }
            String text = resolver.resolve(ad.adTagUri);
            if (text == null) {
                continue;
            }
            Vast inner;
            try {
                inner = parse(new ByteArrayInputStream(text.getBytes(Charset.forName("UTF-8"))));
            } catch (Exception e) {
                continue;
            }
            inner.resolve(resolver, depth - 1);
            for (Ad innerAd : inner.ads) {
                innerAd.impressions.addAll(ad.impressions);
                innerAd.errors.addAll(ad.errors);
                if (ad.getCreative() != null && innerAd.getCreative() != null) {
                    for (Map.Entry<String, Set<String>> entry : ad.getCreative().trackingEvents.entrySet()) {
                        Set<String> urls = innerAd.getCreative().trackingEvents.get(entry.getKey());
                        if (urls == null) {
                            urls = new HashSet<>();
                            innerAd.getCreative().trackingEvents.put(entry.getKey(), urls);
                        }
                        urls.addAll(entry.getValue());
                    }
                }
                resolved.add(innerAd);
            }
        }
        ads.clear();
        ads.addAll(resolved);
    }

    /** Drops ads that have nothing to play; true if any ad is left. */
    public boolean validate() {
        for (Iterator<Ad> it = ads.iterator(); it.hasNext(); ) {
            Ad ad = it.next();
            if (ad.adTagUri != null || ad.getCreative() == null || ad.getCreative().mediaFiles.isEmpty()) {
                it.remove();
            }
        }
        return !ads.isEmpty();
    }

    private static void addUrl(Set<String> urls, String text) {
        String url = text.trim();
        if (!url.isEmpty()) {
            urls.add(url);
        }
    }

    private static double parseDouble(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in seconds; 0 if unreadable. */
    private static double parseDuration(String text) {
        String[] parts = text.split(":");
        if (parts.length != 3) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60
                    + Double.parseDouble(parts[2]);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
