/*
 * Shared base for ad controllers that decides when the close button may appear. It registers
 * itself as an observer of the ad group; a start event hides the button and arms a once-a-second
 * countdown. The button comes back either when reported playback time reaches the configured skip
 * offset or when the countdown (ad duration times 1.75) runs out. play and pause only decide
 * whether the countdown ticks, while complete, skip and error cancel the timer for good.
 * Subclasses reach this logic through super calls.
 */
package com.brarevio.internal.controllers;

import com.brarevio.internal.util.SPXLog;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.Timer;
import java.util.TimerTask;

public abstract class AdController implements SpotXAdGroup.Observer {
	private static final String TAG = AdController.class.getSimpleName();

	public interface View {
		void setCloseButtonVisible(boolean visible);
	}

	protected SpotXAd.Friend _friend = SpotXAd.friend(this);
	protected SpotXAd _ad;
	protected SpotXAdGroup _adGroup;
	protected View _view;
    Timer _timer;

	private static final double ABORT_TIME_PERCENTAGE = 1.75; // Multiple of the ad duration after which the close button is shown
	private int _skippableTime = -1; // Skip offset in milliseconds, -1 if none
    private boolean _timerActive = false;
    private int _timerSeconds = 0;

	public AdController(SpotXAd ad, SpotXAdGroup adGroup, View view) {
		_ad = ad;
		_adGroup = adGroup;
		_view = view;

		// The setting is in seconds and defaults to the field's own "-1"; "5" becomes 5000 ms,
		// while "-1" becomes -1000, which stays below zero so onTimeUpdate never shows the button.
		String skippableTime = adGroup.getContext().getSettings().getString("skippableTime", Integer.toString(_skippableTime));
		try {
			_skippableTime = Integer.parseInt(skippableTime) * 1000;
		} catch(Exception ex) {
			SPXLog.w(TAG, "AdController::Exception::" + ex.getMessage());
		}
		_adGroup.registerObserver(this);
        initTimer();
	}

    private void initTimer() {
        // Number of one-second ticks before the button is forced on; a duration of 30 gives
        // ceil(52.5) = 53.
        _timerSeconds = (int)Math.ceil(_ad.duration * ABORT_TIME_PERCENTAGE);
        _timer = new Timer();
        // The task runs on the Timer's own thread from the start but only counts down while the
        // flag is set, so paused time is not counted.
        _timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (_timerActive) {
                    _timerSeconds = _timerSeconds - 1;
                    if (_timerSeconds <= 0) {
                        // Cancelling first makes the forced show happen only once.
                        destroyTimer();
                        _view.setCloseButtonVisible(true);
                    }
                }
            }
        }, 0, 1000);
    }

    private void destroyTimer() {
        // Once the timer is cancelled and nulled, later startTimer calls only set the flag and no
        // countdown resumes.
        _timerActive = false;
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }
    }

    private void startTimer() {
        _timerActive = true;
    }

    private void pauseTimer() {
        _timerActive = false;
    }

    public SpotXAd getAd() {
        return _ad;
    }

	public void load() {
	}

	public void play() {
        startTimer();
	}

	public void pause() {
        pauseTimer();
	}

	public void skip() {
	}

	// *** Observer implementation *** //
	@Override
	public void onGroupStart() { }

	@Override
	public void onStart(SpotXAd ad) {
		// Every new ad start hides the button again until the skip offset or the countdown reveals
		// it.
		_view.setCloseButtonVisible(false);
        startTimer();
	}

	@Override
	public void onComplete(SpotXAd ad) {
        destroyTimer();
	}

	@Override
	public void onSkip(SpotXAd ad) {
        destroyTimer();
	}

	@Override
	public void onError(SpotXAd ad, Error error) {
        destroyTimer();
	}

	@Override
	public void onGroupComplete() { }

	@Override
	public void onTimeUpdate(SpotXAd ad, int time) {
		// Enable close button if we've passed the skippable time (if there is one)
		if(_skippableTime >= 0 && time >= _skippableTime) {
			_view.setCloseButtonVisible(true);
		}
	}

	@Override
	public void onClick(SpotXAd ad) { }
	// *** End of Observer implementation *** //
}
