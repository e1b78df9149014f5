/*
 * Row holder that shows an HTML tag in a WebView. The constructor fills the app placeholders of a
 * string resource into htmlTemplate once, and applyLocation derives locationHtml from it whenever
 * a non-empty location is known: at construction, on each attach and on every LocationChangedEvent
 * while attached. loadVideoTag, reached through onFirstAction, fills the gaid and loads the page;
 * unloadVideoTag, through onSecondAction, swaps in an empty page.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.ixdavel.android.app.IxdavelApp;
import com.ixdavel.android.core.bus.LocationChangedEvent;
import com.ixdavel.android.core.model.Location;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Random;

import javax.inject.Inject;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoTagViewHolder extends RecyclerView.ViewHolder implements ActionCallbacks {
  @Inject
  DataStore dataManager;
  WebView webView;
  /**
   * Stays null until a non-empty location arrives, then keeps the last one applied.
   */
  String locationHtml;
  /**
   * App placeholders filled; the location and [APP_AID] placeholders are left for later steps.
   */
  String htmlTemplate;

  @SuppressLint("SetJavaScriptEnabled")
  public VideoTagViewHolder(View itemView) {
    super(itemView);

    bindWebView(itemView);

    IxdavelApp.getInstance().getAppComponent().inject(this);

    // These callbacks only fire after the constructor has set htmlTemplate, so applyLocation
    // always has a template to work on.
    itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
      @Override
      public void onViewAttachedToWindow(View v) {
        // EventBus rejects registering the same subscriber twice, so the check covers repeated
        // attaches.
        if (!EventBus.getDefault().isRegistered(VideoTagViewHolder.this)) {
          EventBus.getDefault().register(VideoTagViewHolder.this);
        }
        applyLocation(dataManager.getUsageSampleStorage().getLocation());
      }

      @Override
      public void onViewDetachedFromWindow(View v) {
        EventBus.getDefault().unregister(VideoTagViewHolder.this);
      }
    });

    String appId = IxdavelApp.getInstance().getResources().getString(R.string.app_id);
    String appName;
    try {
      appName = URLEncoder.encode(IxdavelApp.getInstance().getApplicationInfo().loadLabel(IxdavelApp.getInstance().getPackageManager()).toString(), "utf-8");
    } catch (UnsupportedEncodingException e) {
      ErrorReporter.logError(e, e.getMessage());
      // Falls back to a fixed name when encoding fails.
      appName = "RewardsClient";
    }
    htmlTemplate = IxdavelApp.getInstance().getResources().getString(R.string.video_tag_content);
    // A random non-negative int, drawn once per holder.
    htmlTemplate = htmlTemplate.replace("[CB]", "" + new Random().nextInt(Integer.MAX_VALUE));
    htmlTemplate = htmlTemplate.replace("[APP_V]", NetworkModule.getVersionName());
    htmlTemplate = htmlTemplate.replace("[APP_PACKAGE]", appId);
    htmlTemplate = htmlTemplate.replace("[APP_NAME]", appName);

    Location location = dataManager.getUsageSampleStorage().getLocation();
    // Must follow template construction, since applyLocation replaces within htmlTemplate;
    // getLocation() is expected to be non-null.
    applyLocation(location);

    webView.getSettings().setJavaScriptEnabled(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
    webView.getSettings().setAllowContentAccess(true);
    CookieManager.getInstance().setAcceptCookie(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
    }
    webView.setVerticalScrollBarEnabled(false);
    webView.setHorizontalScrollBarEnabled(false);
  }

  private void applyLocation(Location location) {
    // An empty location leaves locationHtml unchanged, so the previous location, or null, stays in
    // effect.
    if (!location.isEmpty()) {
      locationHtml = htmlTemplate.replace("[LOCATION_LONG]", location.longitude + "");
      locationHtml = locationHtml.replace("[LOCATION_LAT]", location.latitude + "");
    }
  }

  private void bindWebView(View itemView) {
    webView = (WebView) itemView.findViewById(R.id.video_tag_wv);
  }

  public void loadVideoTag() {
    ErrorReporter.log("VideoTagListener.bind");
    String gaid;
    // A missing gaid object or value becomes the empty string, so the placeholder is still
    // replaced.
    if (dataManager.getPreferences().getGaid() != null && dataManager.getPreferences().getGaid().gaid != null) {
      gaid = dataManager.getPreferences().getGaid().gaid;
    } else {
      gaid = "";
    }
    String content;
    // Without a location the plain template is used, and its location placeholders stay
    // unreplaced.
    if (!TextUtils.isEmpty(locationHtml)) {
      content = locationHtml.replace("[APP_AID]", gaid);
    } else {
      content = htmlTemplate.replace("[APP_AID]", gaid);
    }

    webView.loadDataWithBaseURL("http://host.example", content, "text/html", "utf-8", "http://host.example/about");
  }

  public void unloadVideoTag() {
    ErrorReporter.log("VideoTagListener.unbind");
    // Loading an empty document with the same base clears the tag's page.
    webView.loadDataWithBaseURL("http://host.example", "", "text/html", "utf-8", "http://host.example/about");
  }

  @Subscribe
  public void onLocationChangedEvent(LocationChangedEvent event) {
    applyLocation(event.location);
  }

  @Override
  public void onFirstAction() {
    loadVideoTag();
  }

  @Override
  public void onSecondAction() {
    unloadVideoTag();
  }
}
