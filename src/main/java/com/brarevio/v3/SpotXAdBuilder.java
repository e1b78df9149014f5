package com.brarevio.v3;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import com.brarevio.internal.ads.CountedAdLoader;
import com.brarevio.internal.ads.TimedAdLoader;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.settings.SettingsLoader;
import com.brarevio.internal.util.Assert;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.Future;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Immediately after fetching an ad builder through {@link SpotX#newAdBuilder}, one
 * can add additional parameters, which are eventually delivered to the ad resolution engine to
 * match ads against.
 */
public class SpotXAdBuilder {

  // Private constants
  private static final String TAG = SpotXAdBuilder.class.getSimpleName();

  /**
   * The channel associated with loaded ads
   */
  @NonNull public final String channelID;

  /**
   * Way of determining whether or not desired ad content should be provided via HTTPS.
   */
  public boolean useHTTPS;

  private SPXContext _ctx;
  private SettingsLoader _settingsLoader;
  private int _retries;
  private JSONObject _params;

  SpotXAdBuilder(@NonNull SPXContext ctx, @NonNull String channelID) {
    // A null channelID fails here with a NullPointerException before Assert.test runs.
    Assert.test(!channelID.isEmpty(), "A valid channel ID is required");
    this._ctx = ctx;
    this.channelID = channelID;
    // HTTPS is off by default
    this.useHTTPS = false;
    // Set retries from settings. If not present, the default is 0.
    this._retries = this._ctx.getSettings().getInt("sab.loader_retries", 0);
    // Parameters accumulate in this object across param() and custom() calls.
    this._params = new JSONObject();
  }

  /**
   * Set whether content should be provided through HTTPS or not.
   *
   * @param useHTTPS Whether or not to use https.
   * @return Returns itself
   */
  public SpotXAdBuilder useHTTPS(@NonNull boolean useHTTPS) {
    this.useHTTPS = useHTTPS;
    return this;
  }

  /**
   * Store whether content should be provided through HTTPS or not in the settings.
   *
   * @param httpsEnabled Whether or not to use https.
   */
  private void setUseHTTPS(boolean httpsEnabled) {
    SharedPreferences.Editor preferenceEditor = _ctx.getSettings().edit();
    preferenceEditor.putBoolean("network_request.use_https", httpsEnabled);
    preferenceEditor.commit();
  }

  /**
   * Set a generic boolean parameter to the ad builder's internal parameter map.
   *
   * @param name  The name of the parameter to set
   * @param value Its value
   * @return The builder, for chaining other configurations
   */
  public SpotXAdBuilder param(@NonNull String name, boolean value) {
    // Booleans are sent as "1" or "0", e.g. param("x", true) stores "1".
    return param(name, value ? "1" : "0");
  }

  /**
   * Set a generic float parameter to the ad builder's internal parameter map.
   *
   * @param name  The name of the parameter to set
   * @param value Its value
   * @return The builder, for chaining other configurations
   */
  public SpotXAdBuilder param(@NonNull String name, float value) {
    // Stored as text, e.g. 2.5f becomes "2.5".
    return param(name, Float.toString(value));
  }

  /**
   * Set a generic string parameter to the ad builder's internal parameter map.
   *
   * @param name  The name of the parameter to set
   * @param value The value to set. It is not validated for correctness.
   * @return The builder, for chaining other configurations
   */
  public SpotXAdBuilder param(@NonNull String name, @NonNull String value) {
    return param(name, (Object) value);
  }

  /**
   * Add a string array parameter to the builder's parameters.
   *
   * @param name  The name of the parameter to set
   * @param value The values to set. They are not validated for correctness.
   * @return The builder, for chaining other configurations
   */
  public SpotXAdBuilder param(@NonNull String name, @NonNull String[] value) {
    // Array order is kept in the JSONArray, e.g. {"a", "b"} becomes ["a","b"].
    return param(name, new JSONArray(Arrays.asList(value)));
  }

  // Private method for attaching parameters generically
  private SpotXAdBuilder param(@NonNull String name, @NonNull Object value) {
    Assert.test(name != null, "name must not be null");
    Assert.test(value != null, "value must not be null");

    // Set value to param
    try {
      // Setting a name that already exists replaces its earlier value.
      _params.put(name, value);
    } catch (JSONException e) {
      // A failed put only logs a warning; the builder is still returned for chaining.
      Log.w(TAG, "Unable to set parameter " + name, e);
    }

    return this;
  }

  /**
   * Add a custom string parameter to the builder's parameters.
   *
   * @param name  The name of the parameter to set
   * @param val   The value to set. It is not validated for correctness.
   * @return The builder, for chaining other configurations
   */
  public SpotXAdBuilder custom(@NonNull String name, @NonNull String val) {
    Assert.test(name != null, "Name must not be null");
    // The key is wrapped as custom[name], e.g. custom("genre", "drama") stores the key
    // "custom[genre]".
    return param(String.format(Locale.ENGLISH, "custom[%s]", name), val);
  }

  /**
   * Add a custom string array parameter to the builder's parameters.
   *
   * @param name  The name of the parameter to set
   * @param val   The values to set. They are not validated for correctness.
   * @return The builder, for chaining other configurations
   */
  public SpotXAdBuilder custom(@NonNull String name, @NonNull String[] val) {
    Assert.test(name != null, "Name must not be null");
    return param(String.format(Locale.ENGLISH, "custom[%s]", name),
        new JSONArray(Arrays.asList(val)));
  }

  // Unit test only - retrieve a JSONObject
  @VisibleForTesting JSONObject getParams() {
    return _params;
  }

  /**
   * Load an ad with a requested duration of zero and an ad count of one ad.
   *
   * @return The future that will eventually give us our ad result
   */
  public Future<SpotXAdGroup> load() {
    return load(0, 1);
  }

  /**
   * Load ads with a requested duration of zero and a specific ad count.
   *
   * @param count How many ads will be loaded in this request
   * @return The future that will eventually give us our ad result
   */
  public Future<SpotXAdGroup> loadWithCount(int count) {
    return load(0, count);
  }

  /**
   * Load ads with the requested duration and no count requirement.
   *
   * @param duration Requested allocated time for ad display time.
   * @return The future that will eventually give us our ad result
   */
  public Future<SpotXAdGroup> loadWithDuration(double duration) {
    return load(duration, 0);
  }

  /**
   * Load ads with the requested duration or the requested count.
   *
   * @param duration Requested allocated time for ad display time.
   * @param count    Requested number of ads.
   * @return The future that will eventually give us our ad result
   */
  public Future<SpotXAdGroup> load(double duration, int count) {
    // Stays null unless one of the loader branches runs.
    Future<SpotXAdGroup> future = null;

    // Pass in the use of https to the network manager
    this._ctx.getNetworkManager().setUseHTTPS(this.useHTTPS);

    // Load by duration or by count; combining both is not supported
    if (duration > 0 && count > 0) {
      // Asking for both a duration and a count is rejected.
      Assert.test(false, "Not Yet Implemented");
    } else if (duration > 0) {
      // Both loaders receive the same _params object and the _retries value read at construction.
      TimedAdLoader tal = new TimedAdLoader(_ctx, channelID, _params, duration, _retries);
      // The loader runs on the context's background pool; Future.get() blocks until it finishes.
      future = _ctx.getBackgroundPool().submit(tal);
    } else if (count > 0) {
      CountedAdLoader cal = new CountedAdLoader(_ctx, channelID, _params, count, _retries);
      future = _ctx.getBackgroundPool().submit(cal);
    } else {
      // Reached when both duration and count are zero or negative.
      Assert.test(false, "The duration or count must be greater than 0");
    }

    return future;
  }
}
