/*
 * Holds analytics action names and custom dimension keys, plus a private NetworkRequest subclass
 * that sends one event. The subclass encodes the event as a query string of device, app and time
 * details, sends it with caches off and ignores the response. Its base URL is read from
 * analytics.base_url, the value SettingsLoader stores, so a loaded setting changes where events
 * go. track, the public entry point, has an empty body.
 */
package com.brarevio.internal.util;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.brarevio.internal.AdvertisingInfo;
import com.brarevio.internal.core.NetworkRequest;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.info.AppInfo;
import com.brarevio.internal.util.info.DeviceInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

/** Helper functions to post analytics events to the Piwik server. */
public class Analytics {
  private static final String TAG = Analytics.class.getSimpleName();

  /**
   * These keys share the numbered dimension namespace with the fixed ones set in onCreateURL (1,
   * 2, 4 to 8 and 11). Reusing one of those numbers adds a second query parameter of the same
   * name.
   */
  public static final String ERROR_MSG = "dimension9";
  public static final String ERROR_SRC = "dimension10";
  public static final String VPI = "dimension12";
  public static final String SPOTMARKET_ADS_COUNT = "dimension13";
  public static final String SPOTMARKET_REQUEST_TIME = "dimension14";

  public static final String ACTION_LAUNCH = "launch";
  public static final String ACTION_AD = "ad";
  public static final String ACTION_ERROR = "error";
  public static final String ACTION_SPOTMARKET = "spotmarket";

  /**
   * Tracking entry point; currently does nothing.
   *
   * @param actionName The action name of the analytics event.
   * @param customDimensions Custom dimensions for the analytic event.
   */
  public static void track(
    final SPXContext ctx,
      String actionName, @Nullable Map<String, String> customDimensions) {
  }

  private static class Request extends NetworkRequest<Object> {
    private final String _actionName;
    private final Map<String, String> _customDimensions;
    /**
     * Field initializers run after super(ctx) returns, so _ctx is already set when these objects
     * are built.
     */
    private final AppInfo _appInfo = new AppInfo(_ctx);
    private final DeviceInfo _deviceInfo = new DeviceInfo(_ctx);

    public Request(
        final SPXContext ctx,
        final String actionName,
        final Map<String, String> customDimensions) {
      super(ctx);
      _actionName = actionName;
      _customDimensions = customDimensions;
    }

    @Override
    protected void onPrepare() {
    }

    @Override
    protected String onCreateURL() {
      String baseTrackingURL = _ctx.getSettings().getString("analytics.base_url", "https://tracking.example/piwik.php");

      AdvertisingInfo.Info info = _ctx.getAdvertisingInfo();

      Uri.Builder url = Uri.parse(baseTrackingURL).buildUpon();
      Random rand = new Random();
      Calendar cal = Calendar.getInstance();

      url.appendQueryParameter("idsite", "1");
      url.appendQueryParameter("rec", "1");
      url.appendQueryParameter("url", "http://sdk.example/android_sdk");
      url.appendQueryParameter("apiv", "1");

      url.appendQueryParameter("action_name", _actionName);

      url.appendQueryParameter("_id", info.id);

      // rand is 0 to 99999. Calendar.HOUR is the 12-hour field, so h ranges from 0 to 11 and does
      // not distinguish morning from afternoon.
      url.appendQueryParameter("rand", String.valueOf(rand.nextInt(100000)));
      url.appendQueryParameter("h", String.valueOf(cal.get(Calendar.HOUR)));
      url.appendQueryParameter("m", String.valueOf(cal.get(Calendar.MINUTE)));
      url.appendQueryParameter("s", String.valueOf(cal.get(Calendar.SECOND)));

      url.appendQueryParameter("lang", _deviceInfo.getLanguageCode());

      double lat = _deviceInfo.getLatitude();
      double lon = _deviceInfo.getLongitude();
      // A position of exactly 0,0 is treated as unknown and omitted. Any other pair is sent, even
      // one with a single zero coordinate.
      if (lat != 0.0 || lon != 0.0) {
        url.appendQueryParameter("lat", String.valueOf(lat));
        url.appendQueryParameter("long", String.valueOf(lon));
      }

      url.appendQueryParameter("dimension1", _deviceInfo.getDeviceOsVersion());
      url.appendQueryParameter("dimension2", "3.1.1");
      url.appendQueryParameter("dimension4", _deviceInfo.getDeviceMake() + " " + _deviceInfo.getDeviceModel());
      url.appendQueryParameter("dimension5", _appInfo.getAppName());
      url.appendQueryParameter("dimension6", _appInfo.getPkgName());
      url.appendQueryParameter("dimension7", _appInfo.getAppVersionName());
      url.appendQueryParameter("dimension8", _deviceInfo.getDeviceOs());
      url.appendQueryParameter("dimension11", String.valueOf(_deviceInfo.getConnectionType()));

      // Custom dimensions are appended after the fixed ones. The map may be null, and its keys and
      // values are written with toString().
      if (_customDimensions != null) {
        Iterator it = _customDimensions.entrySet().iterator();
        while (it.hasNext()) {
          Map.Entry pair = (Map.Entry) it.next();
          // skip empty dimensions
          if (pair.getValue() != null && !pair.getValue().toString().isEmpty()) {
            url.appendQueryParameter(pair.getKey().toString(), pair.getValue().toString());
          }
        }
      }

      return url.toString();
    }

    @Override
    protected void onRequest(HttpURLConnection c) throws IOException {
      c.setUseCaches(false);
    }

    @Override
    protected Object onResponse(HttpURLConnection c) throws IOException {
      // Always null, so call() returns null even on success. One attempt that connects without
      // throwing ends the retries.
      return null;
    }
  }
}
