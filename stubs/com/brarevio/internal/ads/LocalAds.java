// Part of the stand-in for the video-ad SDK's ad loaders (CountedAdLoader, TimedAdLoader): makes
// the local ads they fill with at once, keeps each load request for tests to read, and lets a test
// make the next load come back empty (no fill).
package com.brarevio.internal.ads;

import com.brarevio.internal.vast.Ad;
import com.brarevio.internal.vast.Creative;
import com.brarevio.internal.vast.MediaFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

public final class LocalAds {

    /** Length of one local ad, in seconds. */
    public static final double AD_SECONDS = 15;

    private static String mediaUrl = "file:///android_asset/local_ad.mp4";
    private static boolean noFillNext;
    private static final List<String> requests = new ArrayList<>();

    private LocalAds() {
    }

    /** Test hook: the next load fills no ad. */
    public static synchronized void setNextNoFill() {
        noFillNext = true;
    }

    /** Test hook: the video URL of the local ads made from now on. */
    public static synchronized void setMediaUrl(String url) {
        mediaUrl = url;
    }

    /** The load requests so far, as "channelId {params}". */
    public static synchronized List<String> getRequests() {
        return Collections.unmodifiableList(new ArrayList<>(requests));
    }

    /** Records a request; returns false if this load is to fill nothing. */
    static synchronized boolean request(String channelId, JSONObject params) {
        requests.add(channelId + " " + params);
        boolean fill = !noFillNext;
        noFillNext = false;
        return fill;
    }

    static synchronized Ad newAd(int number, double seconds) {
        Creative creative = new Creative();
        creative.mediaFiles.put("video/mp4", new MediaFile("video/mp4", "", mediaUrl));
        return new Ad("Local ad " + number, seconds, 0, creative);
    }
}
