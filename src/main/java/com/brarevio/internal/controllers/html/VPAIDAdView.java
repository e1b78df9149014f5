/*
 * Android view that hosts a VPAID ad. It creates its own WebView as its content, then builds a
 * VPAIDAdController with itself as the controller's view, and forwards load, play, pause and skip
 * to that controller. dispose tears down the WebView and drops the controller, so later calls do
 * nothing.
 */
package com.brarevio.internal.controllers.html;

import android.content.Context;
import android.webkit.WebView;

import com.brarevio.v3.SpotXAd;
import com.brarevio.v3.SpotXAdGroup;
import com.brarevio.v3.view.SpotXAdView;

public class VPAIDAdView extends SpotXAdView implements HTMLAdController.View {
	private static final String TAG = VPAIDAdView.class.getSimpleName();

	private VPAIDAdController _controller;
	private WebView _webview;

	public VPAIDAdView(Context context, SpotXAd ad, SpotXAdGroup adGroup) {
		super(context, ad, adGroup);

		// The WebView must exist before the controller is built, because the controller's
		// constructor configures it through getWebView.
		_webview = new WebView(context);
		setContentView(_webview);

		_controller = new VPAIDAdController(ad, adGroup, this);
	}

	@Override
	public void load() {
		if(_controller != null) {
			_controller.load();
		}
	}

	@Override
	public void play() {
		if(_controller != null) {
			_controller.play();
		}
	}

	@Override
	public void pause() {
		if(_controller != null) {
			_controller.pause();
		}
	}

	@Override
	public void skip() {
		if(_controller != null) {
			_controller.skip();
		}
	}

	@Override
	public void dispose() {
		// Remove all views from the player view
		removeAllViews();

		if(_webview != null) {
			// Wipe out the webview contents
			_webview.loadUrl("about:blank");
			_webview.destroy();
			// With the WebView nulled, getWebView returns null, and any execJS still pending skips
			// its script.
			_webview = null;
		}
		_controller = null;
	}

	@Override
	public WebView getWebView() {
		return _webview;
	}

	@Override
	public void setCloseButtonVisible(boolean visible) {
		// The close button itself is handled by the parent view; this adapts it to the
		// controller's View interface.
		showCloseButton(visible);
	}

    @Override
    public boolean isVisible() {
        return super.isVisible();
    }
}
