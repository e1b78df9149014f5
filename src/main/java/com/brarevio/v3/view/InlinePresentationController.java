/*
 * Presents each ad of a group inside a caller-supplied FrameLayout, which the nested View adapter
 * fills and empties as PresentationController moves from ad to ad.
 */
package com.brarevio.v3.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.FrameLayout;

import com.brarevio.internal.util.Assert;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

public class InlinePresentationController extends PresentationController {

    public InlinePresentationController(@NonNull SpotXAdGroup adGroup,
            @NonNull FrameLayout container) {
        // The nested View wraps the container; the protected constructor lets a subclass pass its
        // own View instead.
        this(adGroup, new View(container));
    }

    protected InlinePresentationController(SpotXAdGroup adGroup, View view) {
        super(adGroup, view);
    }

    @Override
    protected void willPresentAd(SpotXAd ad, SpotXAdView view) {
        // nothing to do here
    }

    private static class View implements PresentationController.View {
        private final FrameLayout _container;
        private SpotXAdView _adView;

        public View(@NonNull FrameLayout container) {
            Assert.test(container != null, "container must not be null");
            _container = container;
        }

        @Override
        @NonNull
        public Context getContext() {
            return _container.getContext();
        }

        @Override
        public void showAd(@NonNull SpotXAdView view) {
            _adView = view;
            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT);
            _adView.setLayoutParams(layoutParams);
            // Clearing the container first keeps one ad on show at a time; the previous ad view is
            // detached and so disposed by SpotXAdView.onDetachedFromWindow.
            _container.removeAllViews();
            _container.addView(_adView);
        }

        @Override
        public void removeAd() {
            if (_adView != null) {
                // Only the tracked ad view is removed, and a second call does nothing because
                // _adView is then null.
                _container.removeView(_adView);
                _adView = null;
            }
        }
    }
}
