/*
 * Adds a WebView-backed ad on top of the base controller. The constructor configures the view's
 * WebView for scripted, autoplaying content, and execJS posts script to the main looper to run in
 * that WebView. On API 19 and later scripts go through evaluateJavascript; on older versions they
 * are queued in a polling evaluator whose injected page loop pulls and evaluates them every 500
 * ms. The lifecycle and observer overrides only delegate to the base, so the close-button timer
 * keeps working.
 */
package com.brarevio.internal.controllers.html;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.brarevio.internal.controllers.AdController;
import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class HTMLAdController extends AdController {
	private static final String TAG = HTMLAdController.class.getSimpleName();

	public interface View extends AdController.View {
		WebView getWebView();
        boolean isVisible();
		void dispose();
	}

	protected final HTMLAdController.View _webAdView;
	
	public HTMLAdController(SpotXAd ad, SpotXAdGroup adGroup, HTMLAdController.View view) {
		super(ad, adGroup, view);
		_webAdView = view;

		// The view must already have its WebView at construction time, since configureWebView
		// dereferences it directly.
		final WebView webview = _webAdView.getWebView();
		configureWebView(webview);
	}

	
	@Override
	public void load() {
		super.load();
	}

	@Override
	public void play() {
		super.play();
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void skip() {
		super.skip();
	}
	
	public void execJS(final String js) {
		// WebView calls must happen on the main thread, so each script is posted there whatever
		// thread calls execJS.
		final Handler handler = new Handler(Looper.getMainLooper());
		Runnable r = new Runnable() {
			public void run() {
				WebView webview = _webAdView.getWebView();
				// After the view has been disposed its WebView is gone and the script is dropped.
				if(webview != null) {
					if(Build.VERSION.SDK_INT >= 19) {
						webview.evaluateJavascript(js, null);
					} else if(_pollingEvaluator != null) {
						_pollingEvaluator.eval(js);
					}
				}
			}
		};
		handler.post(r);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint(value={"SetJavaScriptEnabled", "AddJavascriptInterface"})
	private void configureWebView(WebView webview) {
		// Disable the web view scroll bars
		webview.setHorizontalScrollBarEnabled(false);
		webview.setVerticalScrollBarEnabled(false);

		// Enable javascript in the web view
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setBuiltInZoomControls(false);
		if(Build.VERSION.SDK_INT >= 19) {
			// Text autosizing is only set on API 19 and later.
			webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		}

		// Allow autoplay of media by disabling the user gesture requirement
		if(Build.VERSION.SDK_INT >= 17) {
			webview.getSettings().setMediaPlaybackRequiresUserGesture(false);
		}

		// Fix javascript execution on pre 4.4 platforms
		if(Build.VERSION.SDK_INT < 19) {
			// Only pre-19 devices get the evaluator, so on newer ones _pollingEvaluator stays
			// null.
			_pollingEvaluator = new PollingJavascriptEvaluator();
			// The name given here must match the object the injected page loop calls poll on.
			webview.addJavascriptInterface(_pollingEvaluator, "PollingJavascriptEvaluator");
		}
	}

	private PollingJavascriptEvaluator _pollingEvaluator;
	private class PollingJavascriptEvaluator {
		/**
		 * A concurrent queue is used because eval runs on the main thread while poll is invoked
		 * from the WebView's JavaScript bridge thread.
		 */
		private final Queue<String> _queue = new ConcurrentLinkedQueue<String>();
		public PollingJavascriptEvaluator() {
			// Start a loop to poll for received commands
			_webAdView.getWebView().loadUrl("javascript:(function(){ setInterval(function() { var js; while (js=PollingJavascriptEvaluator.poll()) eval(js); }, 500); })();");
		}

		@JavascriptInterface
		public String poll() {
			// Returns null when the queue is empty, which ends the page's while loop for that
			// interval.
			return _queue.poll();
		}

		public void eval(String js) {
			_queue.add(js);
		}
	}


	// *** Observer implementation *** //
	@Override
	public void onGroupStart() {
		super.onGroupStart();
	}

	@Override
	public void onStart(SpotXAd ad) {
		super.onStart(ad);
	}

	@Override
	public void onComplete(SpotXAd ad) {
		super.onComplete(ad);
	}

	@Override
	public void onSkip(SpotXAd ad) {
		super.onSkip(ad);
	}

	@Override
	public void onError(SpotXAd ad, Error error) {
		super.onError(ad, error);
	}

	@Override
	public void onGroupComplete() {
		super.onGroupComplete();
	}

	@Override
	public void onTimeUpdate(SpotXAd ad, int time) {
		super.onTimeUpdate(ad, time);
	}

	@Override
	public void onClick(SpotXAd ad) {
		super.onClick(ad);
	}
	// *** End of Observer implementation *** //
}
