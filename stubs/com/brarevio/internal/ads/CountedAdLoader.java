// Stand-in for the video-ad SDK's CountedAdLoader (missing from the vendored copy): fills the
// requested number of local ads at once, without any network (see LocalAds).
package com.brarevio.internal.ads;

import com.brarevio.internal.core.SPXContext;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CountedAdLoader extends AdLoader {

    private final int count;

    public CountedAdLoader(SPXContext ctx, String channelId, JSONObject params, int count, int retry) {
        super(ctx, channelId, params, retry);
        this.count = count;
    }

    @Override
    protected SpotXAdGroup load() {
        List<SpotXAd> ads = new ArrayList<>();
        if (LocalAds.request(_channelId, _params)) {
            for (int i = 1; i <= count; i++) {
                ads.add(friend.newSpotXAd(LocalAds.newAd(i, LocalAds.AD_SECONDS)));
            }
        }
        return new SpotXAdGroup(_ctx, ads);
    }
}
