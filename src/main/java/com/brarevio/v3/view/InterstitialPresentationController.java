/*
 * Launches SpotXActivity for an ad group and finishes that activity when the group completes. The
 * group is passed through the static SpotXActivity.ads queue, which the activity polls in onCreate
 * to build this controller with itself as the View.
 */
package com.brarevio.v3.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.brarevio.internal.util.Assert;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

public class InterstitialPresentationController extends PresentationController {
    public static void show(@NonNull Context ctx, @NonNull SpotXAdGroup adGroup) {
        Assert.test(ctx != null, "context must not be null");
        Assert.test(adGroup != null, "adGroup must not be null");

        SpotXActivity.ads.add(adGroup);
        Intent intent = new Intent(ctx, SpotXActivity.class);
        ctx.startActivity(intent);
    }

    interface View extends PresentationController.View {
        void finish();
    }

    InterstitialPresentationController(@NonNull SpotXAdGroup adGroup, @NonNull View view) {
        super(adGroup, view);
    }

    @Override
    protected void willPresentAd(SpotXAd ad, SpotXAdView view) {
        // nothing to do here
    }

    @Override
    public void onGroupComplete() {
        super.onGroupComplete();
        // getView casts the stored view to this View type, which SpotXActivity implements, so
        // finish closes the activity.
        getView(View.class).finish();
    }
}
