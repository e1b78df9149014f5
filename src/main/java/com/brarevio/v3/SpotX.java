package com.brarevio.v3;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brarevio.internal.DefaultSPXContext;
import com.brarevio.internal.core.SPXContext;
import com.brarevio.internal.util.Analytics;
import com.brarevio.internal.util.Assert;
import com.brarevio.internal.util.SPXLog;

/**
 * Main class responsible for initializing SpotX Ad rendering
 */
@SuppressWarnings("unused")
public final class SpotX {

  /**
   * Current version of this SDK
   */
  @NonNull public static final String version = "3.1.1";

  // Private constants
  private static final String TAG = SpotX.class.getSimpleName();
  /**
   * Set once by initialize(); every other static method requires it to be set.
   */
  private static SPXContext _ctx = null;

  // Not allowed to instantiate
  private SpotX() {}

  /**
   * Initialize the SDK with the provided context.
   *
   * @param ctx must not be null
   */
  public static void initialize(@NonNull Context ctx) {
    Assert.test(ctx != null, "Context must not be null");

    // Allow initialization to process once
    if (_ctx == null) {
      // The application context is kept rather than the given one, so an Activity passed in is not
      // retained.
      _ctx = new DefaultSPXContext(ctx.getApplicationContext());
      Analytics.track(_ctx, "launch", null);
    } else {
      // Later calls keep the first context and only log a warning.
      SPXLog.w(TAG, "SpotX has already been initialized!");
    }
  }

  /**
   * Set a SpotX configuration value
   *
   * @param key   The key of the config option
   * @param value The boolean value of the config option
   */
  public static void setConfigurationValue(@NonNull String key, boolean value) {
    Assert.test(_ctx != null, "SpotX has not been initialized!");

    // Configure the shared preferences object
    SharedPreferences.Editor edit = _ctx.getSettings().edit();
    edit.putBoolean(key, value);
    // apply() updates memory at once and writes to disk in the background.
    edit.apply();
  }

  /**
   * Set a SpotX string-based configuration value
   *
   * @param key   The key of the config option
   * @param value The string value of the config option. If null, removes config
   */
  public static void setConfigurationValue(@NonNull String key, @Nullable String value) {
    Assert.test(_ctx != null, "SpotX has not been initialized!");

    // Configure the shared preferences object
    SharedPreferences.Editor edit = _ctx.getSettings().edit();
    // Both branches remove a null value, because SharedPreferences treats putString with null as
    // remove.
    if (value == null && _ctx.getSettings().contains(key)) {
      edit.remove(key);
    } else {
      edit.putString(key, value);
    }

    edit.apply();
  }


  /**
   * Fetch a SpotX string-based configuration value
   *
   * @param key The key of the config option
   * @return Returns the value of a string configuration value
   */
  public static String getConfigurationString(@NonNull String key) {
    Assert.test(_ctx != null, "SpotX has not been initialized!");
    // Returns an empty string when the key is unset.
    return _ctx.getSettings().getString(key, "");
  }

  /**
   * Fetch a SpotX boolean-based configuration value
   *
   * @param key The key of the config option
   * @return Returns the value of a boolean configuration value
   */
  public static Boolean getConfigurationBoolean(@NonNull String key) {
    Assert.test(_ctx != null, "SpotX has not been initialized!");
    SharedPreferences pref = _ctx.getSettings();
    // Unset keys read as false; a key stored with the string setter makes getBoolean throw
    // ClassCastException.
    return pref.getBoolean(key, false);
  }

  /**
   * Create a new builder for loading ads within a particular channel
   *
   * @param channelID The ID of the channel on which ads are to be loaded. Must not
   *                  be an empty string.
   * @return The ad builder, from which additional parameters can be set, and ad loads can be
   * made.
   */
  public static SpotXAdBuilder newAdBuilder(String channelID) {
    // The builder constructor rejects an empty channel ID, and a null one fails on isEmpty().
    Assert.test(_ctx != null, "SpotX has not been initialized!");
    return new SpotXAdBuilder(_ctx, channelID);
  }
}
