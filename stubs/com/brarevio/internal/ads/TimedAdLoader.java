// Stand-in for the video-ad SDK's TimedAdLoader (missing from the vendored copy): fills the
// requested duration with one local ad at once, without any network (see LocalAds).
package com.brarevio.internal.ads;

import com.brarevio.internal.core.SPXContext;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TimedAdLoader extends AdLoader {

    private final double duration;

    public TimedAdLoader(SPXContext ctx, String channelId, JSONObject params, double duration, int retry) {
        super(ctx, channelId, params, retry);
        this.duration = duration;
    }

    @Override
    protected SpotXAdGroup load() {
        List<SpotXAd> ads = new ArrayList<>();
        if (LocalAds.request(_channelId, _params)) {
            ads.add(friend.newSpotXAd(LocalAds.newAd(1, duration)));
        }
        return new SpotXAdGroup(_ctx, ads);
    }
}
