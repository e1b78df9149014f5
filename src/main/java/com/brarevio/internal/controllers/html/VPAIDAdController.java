/*
 * Runs a VPAID ad inside the WebView. load builds a small HTML page that pulls in a player script
 * and exposes a bridge, so the page can fetch the creative's JavaScript media URL and ad
 * parameters and report VPAID events back. Those events become ad group triggers (start, complete,
 * skip, error and time updates), and the base close-button logic and other observers react to
 * them. play, pause and skip reach the page's vpaidPlayer only after AdLoaded. A BeaconDumper is
 * also registered on the group with the media URL.
 */
package com.brarevio.internal.controllers.html;

import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.brarevio.internal.beacons.BeaconDumper;
import com.brarevio.internal.util.SPXLog;
import com.brarevio.internal.vast.Ad;
import com.brarevio.internal.vast.Creative;
import com.brarevio.internal.vast.MediaFile;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.Locale;

public class VPAIDAdController extends HTMLAdController {
	private static final String TAG = VPAIDAdController.class.getSimpleName();
	/**
	 * The %s slot takes the player script source; five seconds after page load, a missing
	 * window.vpaidPlayer is reported back through the bridge as an AdError.
	 */
	private final String VPAID_HTML = "<html><head><script type='text/javascript' src='%s'></script><script type='text/javascript'>window.addEventListener('load', function(event) {window.setTimeout(function() { if (!window['vpaidPlayer']) { SpotXSDK.onVpaidEvent('AdError','NoSDK js Failed to Load.'); } }, 5000);});</script></head><body style='padding:0px;margin:0px;'></body></html>";

	private Ad _vast;
	private boolean _isSkippable = false;
	private boolean _isAdLoaded = false;

	public VPAIDAdController(SpotXAd ad, SpotXAdGroup adGroup, HTMLAdController.View view) {
		super(ad, adGroup, view);

		_vast = _friend.getVastAd(ad);

		_adGroup.registerObserver(new BeaconDumper(adGroup.getContext(), ad, getVPAIDMediaUrl(_vast)));
	}

    /**
     * Returns an empty string when there is no parsed ad, no creative, no media files, or no media
     * file keyed "application/javascript".
     */
    private String getVPAIDMediaUrl(Ad vast) {
        String script = "";
        if(vast != null) {
            Creative creative = vast.getCreative();
            if(creative != null && !creative.mediaFiles.isEmpty()) {
                MediaFile mediaFile = creative.mediaFiles.get("application/javascript");
                if(mediaFile != null) {
                    script = mediaFile.url;
                }
            }
        }
        return script;
    }

	private void notifyQuartile(double quartile, SpotXAd ad) {
        // Turns a quartile into a playback time in ms; a 30-second ad at 0.25 gives 7500, which
        // onTimeUpdate can compare with the skip offset.
        int time = (int)Math.ceil(_vast.duration * 1000.0 * quartile);
		_adGroup.trigger.onTimeUpdate(_ad, time);
	}

	@Override
	public void load() {
		super.load();

		_isAdLoaded = false;

        // A missing or empty setting falls back to the built-in player script.
        String src = _adGroup.getContext().getSettings().getString("vpaid.vpaid_url", "https://m.adserver.example/vpaid/v1/vpaid_sdk.js");
        if(src.isEmpty()) {
            src = "https://m.adserver.example/vpaid/v1/vpaid_sdk.js";
        }

		String html = String.format(Locale.ENGLISH, VPAID_HTML, src);
		WebView webview = _webAdView.getWebView();
		// Below API 17 the load is abandoned with an error trigger, and no page or bridge is set
		// up.
		if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			_adGroup.trigger.onError(_ad, new Error("VPAID AdError:Unsupported platform version"));
			return;
		}
		// The bridge name must match the object the page script calls onVpaidEvent on.
		webview.addJavascriptInterface(new VPAIDBridge(), "SpotXSDK");
		webview.loadData(html, "text/html", "utf-8");
	}

	@Override
	public void play() {
		super.play();
		// Before AdLoaded, play only starts the base countdown; the AdLoaded handler starts the
		// player later.
		if(_isAdLoaded) {
			execJS("(typeof vpaidPlayer != 'undefined') && vpaidPlayer.play();");
		}
	}

	@Override
	public void pause() {
		super.pause();
		if(_isAdLoaded) {
			execJS("(typeof vpaidPlayer != 'undefined') && vpaidPlayer.pause();");
		}
	}

	@Override
	public void skip() {
		super.skip();
		if(_isAdLoaded) {
			// A player that reported itself skippable is skipped, otherwise it is stopped;
			// clearing the flag afterwards keeps later AdStopped or AdSkipped events from
			// triggering again.
			if(_isSkippable) execJS("(typeof vpaidPlayer != 'undefined') && vpaidPlayer.skip();");
			else execJS("(typeof vpaidPlayer != 'undefined') && vpaidPlayer.stop();");
			_isAdLoaded = false;
		}
		// The skip trigger fires even if the ad never loaded.
		_adGroup.trigger.onSkip(_ad);
	}

	private class VPAIDBridge {
		@JavascriptInterface
		public String getVPAIDUrl() {
			return getVPAIDMediaUrl(_vast);
		}

		@JavascriptInterface
		public String getVPAIDAdParameters() {
			String adParams = "";
			if(_vast != null) {
				Creative creative = _vast.getCreative();
				if(creative != null) {
					adParams = creative.adParameters;
				}
			}
			return adParams;
		}

		@JavascriptInterface
		public void onVpaidEvent(String event, String data) {
			SPXLog.d(TAG, "VPAID::Event::" + event);
			try {
				switch (event) {
					case "AdLoaded":
						_isAdLoaded = true;
                        // The ad autoplays only if its view is showing; otherwise it waits for an
                        // explicit play.
                        if(_webAdView.isVisible()) {
							play();
						}
						break;
					case "AdStarted":
						_adGroup.trigger.onStart(_ad);
						break;
					case "AdStopped":
						// Stop and skip events count only while the ad is marked loaded, so a stop
						// that follows our own skip call is not reported as a completion.
						if(_isAdLoaded) {
                            _adGroup.trigger.onComplete(_ad);
						}
						break;
					case "AdSkipped":
						if(_isAdLoaded) {
							_adGroup.trigger.onSkip(_ad);
						}
						break;
					case "AdVideoFirstQuartile":
						notifyQuartile(.25, _ad);
						break;
					case "AdVideoMidpoint":
						notifyQuartile(.5, _ad);
						break;
					case "AdVideoThirdQuartile":
						notifyQuartile(.75, _ad);
						break;
					case "AdVolumeChange":
						break;
					case "AdRemainingTimeChange":
						double remainingTime = Double.parseDouble(data);
						if(remainingTime >= 0) {
							// Elapsed time is duration minus remaining, in ms; a 30-second ad with
							// 10 seconds left gives 20000.
							int time = (int)(_vast.duration - remainingTime) * 1000;
							_adGroup.trigger.onTimeUpdate(_ad, time);
						}
						break;
					case "AdSkippableStateChange":
						if(!data.isEmpty()) {
							// parseBoolean yields true only for "true" in any letter case; empty
							// data keeps the previous state.
							_isSkippable = Boolean.parseBoolean(data);
						}
						break;
					case "AdError":
						Error error = new Error("VPAID AdError"+ ((data != null && !data.isEmpty()) ? ":" + data : ""));
						_adGroup.trigger.onError(_ad, error);
						break;
				}
			} catch(Exception ex) {
				// Any failure while handling an event, such as unparseable remaining time, is
				// reported as an ad error instead of being thrown back into the page.
				Error error = new Error("VAPID AdError (Internal Exception) : " + ex.getMessage());
				_adGroup.trigger.onError(_ad, error);
			}
		}
	}
}
