/*
 * Plays the ads of a SpotXAdGroup one after another through a View that hosts each ad view. The
 * constructor turns every ad with a playable media file into an AdUnit queued in order; play
 * starts the first, and the group callbacks onComplete, onError and onSkip each advance to the
 * next while the one after it is preloaded. When the queue runs dry the view is emptied and group
 * completion is triggered, which subclasses extend to resume video or close an activity.
 */
package com.brarevio.v3.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.brarevio.internal.controllers.html.VPAIDAdView;
import com.brarevio.internal.util.Assert;
import com.brarevio.internal.vast.Ad;
import com.brarevio.internal.vast.Creative;
import com.brarevio.internal.vast.MediaFile;
import com.brarevio.internal.videoview.VideoAdView;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

public abstract class PresentationController implements Application.ActivityLifecycleCallbacks,
        SpotXAdGroup.Observer {

    interface View {
        @NonNull Context getContext();
        void showAd(@NonNull SpotXAdView adView);
        void removeAd();
    }

    /**
     * Gives access to the VAST ad behind a SpotXAd, read when choosing an ad view.
     */
    private final SpotXAd.Friend friend = SpotXAd.friend(this);

    private final View _view;
    private final SpotXAdGroup _adGroup;

    private ArrayDeque<AdUnit> _adUnitQueue;
    private AdUnit _currentAdUnit;

    PresentationController(@NonNull SpotXAdGroup adGroup, @NonNull View view) {
        Assert.test(view != null, "view must not be null");
        Assert.test(adGroup != null, "adGroup must not be null");
        _view = view;
        _adGroup = adGroup;

        Activity activity = (Activity) view.getContext();
        // If the host activity is already finishing, nothing is registered and the queue stays
        // null; play then finds no unit and completes the group at once.
        if (!activity.isFinishing()) {
            adGroup.registerObserver(this);
            activity.getApplication().registerActivityLifecycleCallbacks(this);
            _adUnitQueue = createAdUnits(adGroup);
        }
    }

    private ArrayDeque<AdUnit> createAdUnits(SpotXAdGroup adgroup) {
        ArrayDeque<AdUnit> adUnits = new ArrayDeque<>();
        for(SpotXAd ad:adgroup.ads) {
            SpotXAdView adView = createAdViewForAd(ad);
            if(adView != null) {
                adUnits.add(new AdUnit(ad, adView));
            }
        }
        return adUnits;
    }

    private AdUnit getNextAdUnit(ArrayDeque<AdUnit> adUnits) {
        AdUnit adUnit = null;
        if(adUnits != null && adUnits.size() > 0) {
            adUnit = adUnits.removeFirst();
        }
        return adUnit;
    }

    private AdUnit peekNextAdUnit(ArrayDeque<AdUnit> adUnits) {
        AdUnit adUnit = null;
        if(adUnits != null && adUnits.size() > 0) {
            adUnit = adUnits.peekFirst();
        }
        return adUnit;
    }

    //
    // controller methods
    //

    public void play() {
        // With no current unit this starts the group; otherwise it resumes the ad already shown.
        if(_currentAdUnit == null || _currentAdUnit.view == null) {
            playNextAd();
        } else {
            _currentAdUnit.view.play();
        }
    }

    public void pause() {
        if(_currentAdUnit != null && _currentAdUnit.view != null) {
            _currentAdUnit.view.pause();
        }
    }

    public void skip() {
        if(_currentAdUnit != null && _currentAdUnit.view != null) {
            _currentAdUnit.view.skip();
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(Class<T> clazz) {
        return (T) _view;
    }

    protected abstract void willPresentAd(SpotXAd ad, SpotXAdView spotXAdView);

    private void playNextAd() {

        AdUnit currentUnit = getNextAdUnit(_adUnitQueue);

        // A null current unit marks the first call of the group: group start fires and the first
        // ad is loaded before play, since no earlier ad preloaded it. With queue [A, B], A is
        // loaded and played and B preloaded; after A completes B plays with no new group start;
        // after B completes the queue is empty and the group completes.
        if(_currentAdUnit == null) {
            _adGroup.trigger.onGroupStart();
            if(currentUnit != null) {
                currentUnit.view.load();
            }
        }

        if(currentUnit != null) {
            _currentAdUnit = currentUnit;
            playAd(_currentAdUnit);

            // preload the next ad
            AdUnit nextUnit = peekNextAdUnit(_adUnitQueue);
            if(nextUnit != null) {
                nextUnit.view.load();
            }
        } else {
            // Resetting to null means a later play call fires group start and group complete again
            // with nothing in between.
            _currentAdUnit = null;
            _view.removeAd();
            _adGroup.trigger.onGroupComplete();
        }
    }

    private void playAd(AdUnit adUnit) {
        willPresentAd(adUnit.ad, adUnit.view);
        _view.showAd(adUnit.view);
        adUnit.view.play();
    }

    private SpotXAdView createAdViewForAd(SpotXAd ad) {
        SpotXAdView adView = null;
        Activity activity = (Activity) _view.getContext();
        if (!activity.isFinishing()) {
            Ad vastAd = friend.getVastAd(ad);
            if (vastAd != null) {
                Creative creative = vastAd.getCreative();
                // Only the first usable media file is taken.
                for (Map.Entry<String, MediaFile> entry : creative.mediaFiles.entrySet()) {
                    MediaFile mediaFile = entry.getValue();
                    // A video/mp4 file gives a VideoAdView and a VPAID JavaScript file gives a
                    // VPAIDAdView; an ad with neither yields null and is left out of the queue.
                    if (mediaFile.type.equals("video/mp4")) {
                        adView = new VideoAdView(activity, ad, _adGroup);
                        break; // one video mediafile is all we need
                    } else if (mediaFile.apiFramework.equals("VPAID") && mediaFile.type.equals("application/javascript")) {
                        adView = new VPAIDAdView(activity, ad, _adGroup);
                        break; // one vpaid mediafile is all we need
                    }
                }
            }
        }
        return adView;
    }

    @Override
    public void onGroupStart() { }

    @Override
    public void onStart(SpotXAd ad) { }

    @Override
    public void onComplete(SpotXAd ad) {
        playNextAd();
    }

    @Override
    public void onError(SpotXAd ad, Error error) {
        playNextAd();
    }

    @Override
    public void onGroupComplete() { }

    @Override
    public void onTimeUpdate(SpotXAd ad, int elapsed) {
    }

    @Override
    public void onSkip(SpotXAd ad) {
        //This will be called when you tap the close button
        playNextAd();
    }

    @Override
    public void onClick(SpotXAd ad) { }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
    @Override
    public void onActivityStarted(Activity activity) { }
    @Override
    public void onActivityResumed(Activity activity) { }
    @Override
    public void onActivityPaused(Activity activity) { }
    @Override
    public void onActivityStopped(Activity activity) { }
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the destruction of the interstitial host activity stops playback; other activities
        // are ignored.
        if (activity instanceof SpotXActivity) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            if (_currentAdUnit != null) {
                // Emptying the queue first means any later playNextAd call, such as from onSkip,
                // ends the group instead of starting another ad.
                _adUnitQueue.clear();
                this.skip();
            }
        }
    }

    private class AdUnit {
        public final SpotXAd ad;
        public final SpotXAdView view;

        public AdUnit(SpotXAd spotXAd, SpotXAdView spotXAdView) {
            ad = spotXAd;
            view = spotXAdView;
        }
    }
}
