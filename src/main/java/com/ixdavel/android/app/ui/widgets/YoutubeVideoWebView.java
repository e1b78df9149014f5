/*
 * A WebView for playing a video from a URL, set up so media can start without a user gesture.
 * Every constructor goes through init, which runs injection, then applyAttributes, then
 * configureWebView, which installs the settings and both client callbacks. JavaScript alerts,
 * confirms and prompts are never shown: each is reported with its URL and cancelled. When a page
 * finishes loading, a synthetic tap is sent to the view's centre. On a load error, the listener
 * stored by the most recent loadVideo call is notified and the page is replaced with an empty
 * document.
 */
package com.ixdavel.android.app.ui.widgets;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdavel.android.app.IxdavelApp;

import java.util.Locale;

import unnamed.ErrorReporter;

public class YoutubeVideoWebView extends WebView {

    public YoutubeVideoWebView(Context context) {
        super(context);
        init(context, null);
    }

    @TargetApi(21)
    public YoutubeVideoWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    public YoutubeVideoWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public YoutubeVideoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        IxdavelApp.getInstance().getAppComponent().inject(this);
        applyAttributes(context, attrs);
        configureWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowContentAccess(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // With this off, media on the page may start playing without any touch from the user.
            getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setDomStorageEnabled(true);
        getSettings().setUseWideViewPort(true);

        setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                // A 10x10 ARGB_8888 bitmap starts fully transparent, so no default poster image
                // appears before playback.
                return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Cancelling makes the page's call return as dismissed, and returning true keeps
                // WebView from showing its own dialog. Confirm and prompt below do the same.
                showPopupMessage(url);
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                showPopupMessage(url);
                result.cancel();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                showPopupMessage(url);
                result.cancel();
                return true;
            }

            private void showPopupMessage(String url) {
                // Only the requesting URL goes into the report; the dialog message is dropped.
                ErrorReporter.reportException(new Exception(String.format(Locale.US, "Trying to show popup url:%s from youtube view", url)), "");
            }
        });

        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Simulate a tap in the middle of the view once the page is loaded
                long downTime = SystemClock.uptimeMillis();
                // The division is done on ints before conversion, so a width of 1081 gives x =
                // 540.0.
                float x = view.getWidth() / 2;
                float y = view.getHeight() / 2;

                // Both events share downTime. The down event is stamped 100 ms later and the up
                // event 2 ms after that, forming one short tap with no meta state.
                MotionEvent motiondown = MotionEvent.obtain(downTime,
                        downTime + 100, MotionEvent.ACTION_DOWN, x, y, 0);
                motiondown.setSource(InputDevice.SOURCE_CLASS_POINTER);
                MotionEvent motionup = MotionEvent.obtain(downTime,
                        downTime + 100 + 2, MotionEvent.ACTION_UP, x, y, 0);
                motionup.setSource(InputDevice.SOURCE_CLASS_POINTER);
                // Down is dispatched before up so the view receives one complete gesture.
                view.dispatchTouchEvent(motiondown);
                view.dispatchTouchEvent(motionup);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Every load error, whatever its code, goes through the same notify-and-blank
                // path.
                reloadEmptyPage(view);
            }

            private void reloadEmptyPage(WebView view) {
                // The listener is null if loadVideo was never called or was given null, and then
                // the page is only blanked.
                if (errorListener != null) {
                    errorListener.onError();
                }
                // An empty HTML page replaces the failed content; the encoding is passed as null.
                view.loadData("<html></html>", "text/html", null);
            }
        });
    }

    /**
     * Assigned only by loadVideo and read only when a load error arrives, so it always holds the
     * last listener given.
     */
    ErrorListener errorListener;

    /**
     * The listener is stored before loading starts so an error from this load reaches it; any
     * earlier listener is replaced.
     */
    public void loadVideo(String videoURL, ErrorListener errorListener) {
        this.errorListener = errorListener;
        loadUrl(videoURL);
    }

    /**
     * Reads no attributes, so XML attributes have no effect on this view.
     */
    private void applyAttributes(Context context, AttributeSet attrs) {

    }

    public interface ErrorListener {

        void onError();
    }
}
