/*
 * Fetches a channel's settings document in the background and copies parts of it into the local
 * settings. The tracking base URL goes under analytics.base_url, and per-feature probabilities go
 * to FeatureToggles. doInBackground builds the URL, waits on the request through the context's
 * network manager, parses the JSON and calls parseJSONSettings. Any failure is logged and leaves
 * stored values as they were.
 */
package com.brarevio.internal.settings;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import com.brarevio.internal.ads.GeneralRequest;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.SPXLog;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * This class is responsible for loading the settings that the host keeps on their server and
 * storing them locally.
 */
public class SettingsLoader extends AsyncTask<String, Void, Void> {
  private final String TAG = SettingsLoader.class.getSimpleName();
  private final int NETWORK_TIMEOUT = 2000;

  protected SPXContext _ctx;

  private Thread _requestThread;

  public SettingsLoader(SPXContext ctx) {
    _ctx = ctx;
  }



  @Override
  protected Void doInBackground(String... params) {
    // execute must be given the channel id as its first argument. This read sits outside the try,
    // so an empty argument list throws.
    String channelId = params[0];

    String url = getSettingsUrl(channelId);

    GeneralRequest request = new GeneralRequest(_ctx, url);
  
    try {
      // Blocks this background thread for at most 2000 ms. A timeout, a failed request or
      // unparsable JSON all land in the catch below.
      String json =
          _ctx
              .getNetworkManager()
              .execute(request)
              .get(NETWORK_TIMEOUT, TimeUnit.MILLISECONDS);
      JSONObject jsonObject = new JSONObject(json);
      parseJSONSettings(jsonObject);
    } catch (Exception ex) {
      SPXLog.w(
          TAG, String.format(Locale.ENGLISH, "Error querying settings from host: %s", ex.getLocalizedMessage()));
    }

    return null;
  }

  private String getSettingsUrl(final String channelId) {
    String link = _ctx.getSettings().getString("settings_loader.settings_url", "http://settings.example/settings/v1/");
    // An empty stored URL falls back to the default. The channel id is then added as one encoded
    // path segment.
    if (link.isEmpty()) {
      link = "http://settings.example/settings/v1/";
    }

    Uri.Builder builder = Uri.parse(link).buildUpon();
    builder.appendPath(channelId);

    return builder.toString();
  }

  /**
   * This helper and jsonDouble return null instead of throwing when a key is missing or of the
   * wrong type, so callers can treat the value as not set.
   */
  private String jsonString(JSONObject parent, String key) {
    String ret = null;
    try {
      ret = parent.getString(key);
    } catch (Exception ignore) {
    }

    return ret;
  }

  private Double jsonDouble(JSONObject parent, String key) {
    Double ret = null;
    try {
      ret = parent.getDouble(key);
    } catch (Exception ignore) {
    }

    return ret;
  }

  /** Stores the tracking url and feature toggles received from the host. */
  protected void parseJSONSettings(JSONObject root) {
    SharedPreferences.Editor editor = _ctx.getSettings().edit();

    try {
      JSONObject settings = root.getJSONObject("settings");
      String trackingUrl = jsonString(settings, "tracking_url");
      if (trackingUrl != null) {
        SPXLog.d(TAG, String.format(Locale.ENGLISH, "SETTING: analytics.base_url=%s", trackingUrl));
        editor.putString("analytics.base_url", trackingUrl);
      }
    } catch (Exception ex) {
      SPXLog.w(TAG, String.format(Locale.ENGLISH, "Error parsing Settings from host: %s", ex.getLocalizedMessage()));
    }

    FeatureToggles toggles= new FeatureToggles(_ctx);

    try {
      JSONObject features = root.getJSONObject("features");

      // names() is null for an empty object, and a non-numeric value gives a null Double. Either
      // case throws into the catch below, and any features after that point are not applied.
      for (int i = 0; i < features.names().length(); i++) {
        String featureName = features.names().getString(i);
        Double value = jsonDouble(features, featureName);

        SPXLog.d(TAG, String.format(Locale.ENGLISH, "FEATURE: %s=%f", featureName, value));

        toggles.setToggleOnWithProbability(value.floatValue(), featureName );
      }
    } catch (Exception ex) {
      SPXLog.w(TAG, String.format(Locale.ENGLISH, "Error parsing Features from host: %s", ex.getLocalizedMessage()));
    }

    // Only the tracking URL goes through this editor. Toggles are saved by FeatureToggles with its
    // own editor.
    editor.apply();
  }
}
