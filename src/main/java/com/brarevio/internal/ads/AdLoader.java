package com.brarevio.internal.ads;

import android.support.annotation.NonNull;

import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.SPXLog;
import com.brarevio.internal.vast.Ad;
import com.brarevio.internal.vast.Vast;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * An ad loader is responsible for retrieving a set of {@link SpotXAd} ads as an
 * individual unit.  This class handles some basic functionality such as timers.
 */
public abstract class AdLoader implements Callable<SpotXAdGroup>, Vast.Resolver {
    private final String TAG = AdLoader.class.getSimpleName();

    /**
     * Methods used to `friend` this class.
     */
    protected final SpotXAd.Friend friend = SpotXAd.friend(this);

    /**
     * The number of times this request should be re-attempted in the event of a
     * failure.
     */
    protected int _retry;

    protected SPXContext _ctx;
    protected String _channelId;
    protected JSONObject _params;
    private long _futureTimeout;
    private long _loaderTimeout;
    private int _wrapperDepth;
    private long _loaderStarted;

    public AdLoader(SPXContext ctx, String channelId, JSONObject params, int retry) {
        // A negative retry count is clamped to zero, so _retry is never below zero.
        _retry = Math.max(retry, 0);
        _ctx = ctx;
        _channelId = channelId;
        _params = params;
        // Defaults are 60000 ms (60 s) for one request and five times that (300000 ms) for the
        // whole loader, unless the settings override them.
        _futureTimeout = ctx.getSettings().getLong("ad_loader.future_timeout", 60000);
        _loaderTimeout = ctx.getSettings().getLong("ad_loader.loader_timeout", _futureTimeout * 5);
        _wrapperDepth = ctx.getSettings().getInt("ad_loader.wrapper_depth", 3);
        _loaderStarted = 0;
    }

    /**
     * Start the loader timer.
     */
    protected void startTimer() {
        _loaderStarted = System.currentTimeMillis();
    }

    /**
     * @return returns true if the current loader has been running too long.
     */
    protected boolean isTimedOut() {
        // A loader whose timer was never started counts as timed out, because _loaderStarted stays
        // 0 until startTimer() runs.
        boolean isTimedOut = true;

        if (_loaderStarted > 0) {
            isTimedOut = (System.currentTimeMillis() - _loaderStarted) > _loaderTimeout;
        }

        return isTimedOut;
    }

    protected void stopTimer() {
        String tag = this.getClass().getSimpleName();

        SPXLog.d(tag, "Total time taken: " + (System.currentTimeMillis() - _loaderStarted));
    }

    @NonNull
    protected List<SpotXAd> waitForAd(SpotMarketRequest request) throws Exception {
        List<SpotXAd> ads = new ArrayList<>();
        // Blocks for at most _futureTimeout ms. A timeout or a failed request is thrown to the
        // caller instead of being caught here.
        InputStream stream = (InputStream) _ctx.getNetworkManager().execute(request)
                .get(_futureTimeout, TimeUnit.MILLISECONDS);

        // Parse the response.
        Vast vast = Vast.parse(stream);
        // Passing this as the resolver makes wrapper URLs go through resolve(), and _wrapperDepth
        // caps how many wrapper levels are followed.
        vast.resolve(this, _wrapperDepth);

        // Validate and wrap each ad object.
        if (vast.validate()) {
            // If validation fails, the result is the empty list, never null, as @NonNull requires.
            ads = wrap(ads, vast.ads);
        }

        return ads;
    }

    /**
     * Appends to the given list and returns that same list, keeping the order of the VAST ads.
     */
    private List<SpotXAd> wrap(List<SpotXAd> ads, Collection<Ad> vast) {
        for (Ad v : vast) {
            ads.add(friend.newSpotXAd(v));
        }

        return ads;
    }

    @Override
    public SpotXAdGroup call() {
        startTimer();

        SpotXAdGroup sag = load();

        stopTimer();

        return sag;
    }

    @Override
    public String resolve(@NonNull String url) {
        GeneralRequest gr = new GeneralRequest(_ctx, url);
        String s;

        try {
            // Any failure of the request is logged and returned as null instead of thrown.
            s = (String) _ctx.getNetworkManager().execute(gr).get();
        } catch (Exception e) {
            SPXLog.d(TAG, "Unable to resolve VAST wraooer", e);
            s = null;
        }

        return s;
    }

    /**
     * Called to execute and load the group.
     */
    protected abstract SpotXAdGroup load();
}
