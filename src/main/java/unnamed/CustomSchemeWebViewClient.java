/*
 * WebViewClient that intercepts navigations and routes store, mail and unknown-scheme links to a
 * listener instead of loading them. Both shouldOverrideUrlLoading overloads funnel into
 * handleCustomUrl, which reports every URL and then decides whether the WebView may load it;
 * onPageFinished passes the page title on. The listener and the clickable are set after
 * construction and may be null; the clickable affects only error logging and SSL handling.
 */
package unnamed;

import android.annotation.TargetApi;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.support.annotation.Nullable;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.model.Clickable;

import javax.inject.Inject;

public class CustomSchemeWebViewClient extends WebViewClient {

    UrlListener listener;

    private final IxdavelRepository linkRouter;
    private final AnalyticsInitializer session;
    Clickable clickable;

    @Inject
    public CustomSchemeWebViewClient(IxdavelRepository linkRouter, AnalyticsInitializer session) {
        this.linkRouter = linkRouter;
        this.session = session;
    }

    public void setClickable(Clickable clickable) {
        this.clickable = clickable;
    }

    public void setListener(@Nullable UrlListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The version check makes this overload handle URLs only before Android N, and the request
        // overload only from N on, so one navigation is not handled twice when one overload falls
        // through to the other.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && handleCustomUrl(url)) return true;
        return super.shouldOverrideUrlLoading(view, url);
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && handleCustomUrl(request.getUrl().toString())) return true;
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if(listener != null) {
            listener.onTitleReceived(view.getTitle());
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // With no clickable set, an SSL error cancels the load.
        if(clickable == null) handler.cancel();
    }

    /**
     * Returns true when the URL was handed to the listener and the WebView must not load it. For
     * example, a market-scheme URL or an https URL on host play.google.com goes to onMarketLink
     * and returns true. Another https URL returns false, so the page loads. A mailto URL goes to
     * onMailLink. A scheme such as tel is logged with the clickable's id and returns false.
     */
    private boolean handleCustomUrl(String url) {
        if (listener != null) {
            listener.onUrlLoading(url);
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return false;
        }

        if (uri.getScheme() != null &&
                (uri.getScheme().equals("http") || uri.getScheme().equals("https") || uri.getScheme().equals("market"))){
            if(uri.getScheme().equals("market") || "play.google.com".equals(uri.getHost())) {
                //Open play-store module
                if (listener != null) {
                    listener.onMarketLink(url);
                }
                return true;
            }
        } else if(uri.getScheme() != null && uri.getScheme().equals("mailto")) {
            if (listener != null) {
                listener.onMailLink(url);
            }
            return true;
        } else {
            if (clickable!=null) {
                ErrorReporter.logException(new Exception(String.format(IxdavelApp.getInstance().getResources().getString(R.string.error_schema), url, clickable.id())), "CustomScheme ERROR");
            }
        }
        return false;
    }

    public interface UrlListener {
        void onUrlLoading(String url);
        void onMailLink(String url);
        void onMarketLink(String url);
        void onTitleReceived(String title);
    }
}
