package com.brarevio.internal.beacons;

import android.support.annotation.VisibleForTesting;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.Pair;

import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.SPXLog;
import com.brarevio.internal.vast.Ad;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Deque;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;

/**
 * Fires VAST tracking events (known as beacons) immediately.
 *
 * This class implements {@link SpotXAdGroup.Observer} to trigger the requests
 * based on internal event hooks.
 */
public class BeaconDumper implements SpotXAdGroup.Observer {
    private static final String TAG = BeaconDumper.class.getSimpleName();
    private final SPXContext _ctx;
    private final SpotXAd _ad;
    private final Ad _vast;
    private final String _assetUri;
    private final SpotXAd.Friend _friend = SpotXAd.friend(this);
    private final Deque<Pair<Integer, Set<String>>> _q;

    /**
     * Constructs a new beacon dumper.
     *
     * @param context The application context.
     * @param ad The {@link SpotXAd} instance for which this dumper will be
     *           bound.
     * @param assetUri The Uri of the underlying asset.
     * @param vast The {@link Ad} object that ad was created from, or null to
     *             take it from the ad.
     * @param queue The beacon queue, or null to build it with
     *              {@link #setupQueue()} during object construction.
     */
    public BeaconDumper(SPXContext context, SpotXAd ad,
                        String assetUri, Ad vast, Deque<Pair<Integer, Set<String>>> queue) {
        _ctx = context;
        _ad = ad;

        // With no Ad given, the one the SpotXAd was built from is used.
        _vast = (null == vast) ? _friend.getVastAd(_ad) : vast;

        _assetUri = assetUri;
        // An injected queue replaces the precomputed quartile schedule.
        this._q = (null == queue) ? setupQueue() : queue;
    }

    public BeaconDumper(SPXContext context, SpotXAd ad, String assetUri) {
        this(context, ad, assetUri, null, null);
    }

    @VisibleForTesting
    protected Map<String, Set<String>> getTrackingEvents() {
        // With no creative, an empty map makes every event lookup return null, and fireBeacons
        // ignores null.
        return (_vast.getCreative() != null)?_vast.getCreative().trackingEvents:new ArrayMap<String, Set<String>>();
    }

    @VisibleForTesting
    protected void log(String msg) {
        SPXLog.v(TAG, msg);
    }

    /**
     * Sets up the playback queue in order to provide some blocking logic when
     * producing the beacons when the amount of time has been reached.
     *
     * Note that this is designed to pre-compute the times for firing beacons
     * during construction of this object to reduce overhead during playback.
     *
     */
    private Deque<Pair<Integer, Set<String>>> setupQueue() {
        // Entries must be in ascending time order, because onTimeUpdate only ever looks at the
        // head of the queue.
        Deque<Pair<Integer, Set<String>>> queue = new ArrayDeque<>();

        queue.add(quartilesFor("firstQuartile", 0.25));
        queue.add(quartilesFor("midpoint", 0.50));
        queue.add(quartilesFor("thirdQuartile", 0.75));

        return queue;
    }

    /**
     * Creates a pair object composed of the time at which to fire and the
     * beacons to produce at that time.
     *
     * @param event The name of the event being matched.
     * @param percent The percentage at which this event should fire.
     * @return A pair with the computed time in milliseconds and the list of
     * beacons to fire at that time.
     */
    private Pair<Integer, Set<String>> quartilesFor(String event, double percent) {
        // The fire time in ms is duration × fraction × 1000, truncated. A 30 s ad gives 7500,
        // 15000 and 22500. If the event is absent, the set is null and the entry fires nothing.
        return new Pair<>(((int)(_ad.duration * percent * 1000)),
                getTrackingEvents().get(event));
    }

    /**
     * Fires the provided beacons.
     *
     * @param beacons The set of beacons to fire.
     */
    protected void fireBeacons(Set<String> beacons) {
        if (beacons != null) {
            for (String b : beacons) {
                BeaconRequest br = new BeaconRequest(_ctx, b);
                // The request is only queued and its result is not awaited, so the log line below
                // does not mean it was delivered.
                _ctx.getNetworkManager().execute(br);
                log("Beacon Fired: " + b);
            }
        }
    }

    @Override
    public void onTimeUpdate(SpotXAd ad, int elapsed) {
        // Fire anything in the queue up to the current elapsed time.
        while (!_q.isEmpty() && _q.peek().first <= elapsed) {
            fireBeacons(_q.poll().second);
        }
    }

    @Override
    public void onStart(SpotXAd ad) {
        // Nothing guards against repeats, so each call fires impressions, start and creativeView
        // again.
        fireBeacons(_vast.impressions);
        fireBeacons(getTrackingEvents().get("start"));
        fireBeacons(getTrackingEvents().get("creativeView"));
    }

    @Override
    public void onComplete(SpotXAd ad) {
        fireBeacons(getTrackingEvents().get("complete"));
    }

    @Override
    public void onError(SpotXAd ad, Error error) {
        // Errors fire the ad-level error URLs, not creative tracking events.
        fireBeacons(_vast.errors);
    }

    @Override
    public void onSkip(SpotXAd ad) {}

    @Override
    public void onClick(SpotXAd ad) {
        fireBeacons(getTrackingEvents().get("clickTracking"));
    }

    @Override
    public void onGroupStart() {}

    @Override
    public void onGroupComplete() {}

    /**
     * Applies the macros {@code [CACHEBUSTING]} (also {@code [CASHBUSTING]}), {@code [ASSETURI]} and
     * {@code [TIMESTAMP]} to the URL.
     *
     * @param url The URL string to apply the macros to.
     * @return A string with the macros applied, or simply the given URL
     * string if none was found.
     */
    protected String applyMacro(String url) {
        if (url.contains("[CACHEBUSTING]") || url.contains("[CASHBUSTING]")) {
            Random rand = new Random();
            // The result is always eight digits, zero-padded. For example, 42 becomes "00000042".
            String cb = String.format("%08d", rand.nextInt(100000000));

            // Replace the cache buster.
            url = url.replace("[CACHEBUSTING]", cb).replace("[CASHBUSTING]", cb);
        }

        if (url.contains("[ASSETURI]")) {
            // String.replace throws NullPointerException if _assetUri is null and the URL contains
            // this macro.
            url = url.replace("[ASSETURI]", _assetUri);
        }

        if (url.contains("[TIMESTAMP]")) {
            TimeZone tz = TimeZone.getTimeZone("UTC");
            // A new formatter per call, since SimpleDateFormat is not thread-safe. With the zone
            // forced to UTC, the "Z" pattern prints "+0000".
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            df.setTimeZone(tz);

            url = url.replace("[TIMESTAMP]", df.format(new Date()));
        }

        return url;
    }

    /**
     * A {@link NetworkRequest} implementation which sends the beacons to the
     * destination specified by the VAST document.
     */
    class BeaconRequest extends NetworkRequest<Integer> {
        private final String TAG = BeaconRequest.class.getSimpleName();

        protected String _url;

        public BeaconRequest(SPXContext ctx, String url) {
            super(ctx);
            _url = url;
        }

        @Override
        protected void onPrepare() {
            // Not used for this class.
        }

        @Override
        protected String onCreateURL() {
            // Macros are filled in when the URL is built, so each beacon gets its own cache buster
            // and timestamp.
            return applyMacro(_url);
        }

        @Override
        protected void onRequest(HttpURLConnection c) throws IOException {
            // Nothing special to be done here.
        }

        @Override
        protected Integer onResponse(HttpURLConnection c) throws IOException {
            // Only the status code is used. The body is never read.
            return c.getResponseCode();
        }
    }
}
