/*
 * Connects a Brightcove player's event bus to SpotX ad playback. When the player emits a cuePoint
 * event that carries an ad cue point, a background task loads an ad group through the builder.
 * Back on the UI thread, it adds a full-size frame over the given view group and plays the ads
 * inline there. Observer callbacks are re-emitted as Brightcove ad events, and an error or group
 * completion removes the frame and emits willResumeContent. The cue point listener, loader task
 * and observer share _task, _origEvent, _frameLayout and _inlineController.
 */
package com.brarevio.v3.adapters.brightcove;

import android.content.Context;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Component;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.CuePoint;
import com.brarevio.internal.util.Assert;
import com.brarevio.v3.SpotX;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdBuilder;
import com.brarevio.v3.SpotXAdGroup;
import com.brarevio.v3.view.InlinePresentationController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

@Emits(events = {"willInterruptContent", "willResumeContent", "adBreakCompleted", "adBreakStarted", "adCompleted", "adError", "adPaused", "adResumed", "adStarted", "adProgress", "registerPlugin"})
@ListensFor(events = "cuePoint")
public class SpotXBrightcoveAdapter extends AbstractComponent implements Component {
    public static final String TAG = SpotXBrightcoveAdapter.class.getSimpleName();

    static {
        // Assert.classpath receives the Brightcove base class name and a message, and runs once
        // when this class is loaded.
        Assert.classpath(
                "com.brightcove.player.event.AbstractComponent",
                "Unable to locate Brightcove SDK");
    }

    // ---------------------------------------------------------------------------------------------
    public int adCount = 1;
    // A positive value here takes precedence over adCount. If both are zero or less, no ads are
    // requested.
    public double adDuration = 0;
    // Limits how long the background thread blocks on the load future; with 10 it waits at most
    // ten seconds.
    public long adLoadTimeoutSeconds = 10;
    private SpotXAdBuilder _adBuilder;
    private String _channelId;
    private ViewGroup _viewGroup;
    private FrameLayout _frameLayout;
    private Event _origEvent;
    private InlinePresentationController _inlineController;
    private LoadAndPlayAdsTask _task;
    // ---------------------------------------------------------------------------------------------

    // Unsupported Constructor(s). ----------------------------------------------------------------
    public SpotXBrightcoveAdapter(EventEmitter emitter, Context context, ViewGroup layout) {
        super(emitter, SpotXBrightcoveAdapter.class);

        // Java requires the super call to come first, so the exception can only be thrown after
        // the base component is built.
        throw new UnsupportedOperationException("This " + TAG + " constructor is not supported. Please consult documentation.");
    }

    public SpotXBrightcoveAdapter(EventEmitter emitter, ViewGroup view, @NonNull String channelId) {
        super(emitter, SpotXBrightcoveAdapter.class);

        // A null channelId fails earlier with a NullPointerException from isEmpty.
        if (channelId.isEmpty()) {
            throw new IllegalArgumentException("channelId cannot be empty!");
        }

        _channelId = channelId;
        _viewGroup = view;
        _adBuilder = SpotX.newAdBuilder(_channelId);

        Map<String, Object> properties = new HashMap<>();
        properties.put("pluginName", TAG);
        // Announces this component to the player under the class's simple name before any listener
        // exists.
        eventEmitter.emit("registerPlugin", properties);

        addListener("cuePoint", new OnCuePointListener());
    }

    // Getters/Setters. ---------------------------------------------------------------------------
    public SpotXAdBuilder getAdBuilder() {
        return _adBuilder;
    }

    // Utilities. ---------------------------------------------------------------------------------
    private void resumeContent() {
        // Called from both onError and onGroupComplete, so every ad break that starts playing ends
        // by removing the overlay frame and dropping the controller.
        _viewGroup.removeView(_frameLayout);
        _frameLayout = null;
        _inlineController = null;

        Log.d(TAG, "Resuming content.");

        // With no captured original event, a synthetic play event marked skipCuePoints is sent
        // instead. The same flag is also set on the outgoing properties.
        if (_origEvent == null) {
            _origEvent = new Event("play");
            _origEvent.properties.put("skipCuePoints", true);
        }

        Map<String, Object> properties = new HashMap<>();
        properties.put("original", _origEvent);
        properties.put("skipCuePoints", true);
        eventEmitter.emit("willResumeContent", properties);
    }

    // SpotX Delegate. ----------------------------------------------------------------------------
    private final SpotXAdGroup.Observer _spotxObserver = new SpotXAdGroup.Observer() {
        @Override
        public void onGroupStart() {
            eventEmitter.emit("adBreakStarted");
        }

        @Override
        public void onStart(SpotXAd spotXAd) {
            eventEmitter.emit("adStarted");
        }

        @Override
        public void onComplete(SpotXAd spotXAd) {
            eventEmitter.emit("adCompleted");
        }

        @Override
        public void onError(SpotXAd spotXAd, Error error) {
            eventEmitter.emit("adError");
            // An error ends the whole break here, just as group completion does below.
            resumeContent();
        }

        @Override
        public void onGroupComplete() {
            eventEmitter.emit("adBreakCompleted");
            resumeContent();
        }

        @Override
        public void onTimeUpdate(SpotXAd spotXAd, int usedSeconds) {
            eventEmitter.emit("adProgress");
        }

        @Override
        public void onClick(SpotXAd spotXAd) {
        }

        @Override
        public void onSkip(SpotXAd spotXAd) {
        }
    };

    // Ad Loader Task. ----------------------------------------------------------------------------
    private class LoadAndPlayAdsTask extends AsyncTask<Void, Void, SpotXAdGroup> {
        @Override
        protected SpotXAdGroup doInBackground(Void... params) {
            Log.d(TAG, "Loading Ads...");

            Future<SpotXAdGroup> future = null;

            // Example: with adDuration 30 the builder gets loadWithDuration(30) and adCount is
            // ignored. With adDuration 0 and adCount 1 it gets loadWithCount(1).
            if (adDuration > 0) {
                future = _adBuilder.loadWithDuration(adDuration);
            } else if (adCount > 0) {
                future = _adBuilder.loadWithCount(adCount);
            }

            SpotXAdGroup group = null;

            if (future != null) {
                try {
                    // Any failure, including a timeout, is caught below and leaves group null.
                    group = future.get(adLoadTimeoutSeconds, TimeUnit.SECONDS);
                } catch (Exception e) {
                    Log.d(TAG, "No ads were loaded or timeout limit exceeded.");
                }
            }

            return group;
        }

        @Override
        protected void onPostExecute(SpotXAdGroup group) {
            super.onPostExecute(group);

            // With no group there is no overlay, no willInterruptContent and no resume event. The
            // task still reaches FINISHED, so the next ad cue point can start a new load.
            if (group == null) {
                Log.d(TAG, "No ads were loaded.");
                return;
            }

            group.registerObserver(_spotxObserver);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

            // The frame is sized MATCH_PARENT and centred, so it covers the player view while ads
            // play.
            _frameLayout = new FrameLayout(_viewGroup.getContext());
            _frameLayout.setLayoutParams(params);
            _viewGroup.addView(_frameLayout);

            _inlineController = new InlinePresentationController(group, _frameLayout);

            Log.d(TAG, "Ad Will Interrupt.");
            // Emitted before play so the player pauses content before ad playback begins.
            eventEmitter.emit("willInterruptContent");

            Log.d(TAG, "Presenting Ad.");
            _inlineController.play();

            _task = null;
        }
    }

    private class OnCuePointListener implements EventListener {
        @Override
        public void processEvent(Event event) {
            Log.d(TAG, "OnCuePointListener: " + event.properties);

            // Cue points that arrive while a previous load is pending or running are dropped, so
            // overlapping loads and overlays never happen.
            if (_task != null && _task.getStatus() != AsyncTask.Status.FINISHED) {
                Log.d(TAG, "OnCuePointListener: Ignoring CuePoint");
                return;
            }

            try {
                // If cue_points is missing or is not a list of CuePoint, the loop throws, and the
                // catch below logs and ignores the event.
                @SuppressWarnings("unchecked")
                ArrayList<CuePoint> cuePoints = (ArrayList<CuePoint>) event.properties.get("cue_points");
                // Only the first ad cue point starts a load.
                for (CuePoint cp : cuePoints) {
                    if (cp.getType().equalsIgnoreCase("AD")) {
                        // The triggering event is stored so that resumeContent can pass it back as
                        // the original event when content resumes.
                        _origEvent = (Event) event.properties.get("original");
                        _task = new LoadAndPlayAdsTask();
                        _task.execute();
                        break;
                    }
                }
            } catch (Exception e) {
                Log.d(TAG, "OnCuePointListener: Error Fetching CuePoint Type");
            }
        }
    }
}
