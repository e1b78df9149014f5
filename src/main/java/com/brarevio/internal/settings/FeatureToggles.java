/*
 * Keeps random on/off outcomes for named features in the shared settings. A feature rolled at a
 * given probability stays stable across calls and is rolled again only when that probability
 * changes. setToggleOnWithProbability writes the outcome under a feature_toggles. prefix, and isOn
 * reads keys back.
 */
package com.brarevio.internal.settings;

import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import com.brarevio.internal.core.SPXContext;

import java.util.Random;

/** Feature toggles stored in the settings. */
public class FeatureToggles {
  /**
   * Primary constructor
   *
   * @param ctx context providing the settings
   */
  public FeatureToggles(final SPXContext ctx) {
    _settings = ctx.getSettings();
  }

  /**
   * Turns a toggle on with the given probability. The outcome is kept until the probability
   * changes.
   *
   * @param probability chance of the toggle being on, i.e. 0.0 - 1.0
   * @param toggleKey name of the toggle
   * @return whether the toggle is on
   */
  public boolean setToggleOnWithProbability(
      float probability, @NonNull String toggleKey) {
    String toggle = "feature_toggles." + toggleKey;
    String probabilityKey = toggle + ".probability";

    // -1 marks a probability that was never stored. The outcome is reused only when the stored
    // probability equals the new one exactly; otherwise it is rolled again and both values are
    // saved.
    float prevProb = _settings.getFloat(probabilityKey, -1.0f);
    boolean setting;

    if (prevProb != -1.0f && prevProb == probability) {
      setting = _settings.getBoolean(toggle, false);
    } else {
      setting = calculateProbability(probability);

      SharedPreferences.Editor edit = _settings.edit();
      edit.putFloat(probabilityKey, probability);
      edit.putBoolean(toggle, setting);
      edit.apply();
    }

    return setting;
  }

  /**
   * Reads a toggle from the settings.
   *
   * @param toggleKey settings key of the toggle
   * @param defaultValue value returned when the toggle is not set
   * @return the stored toggle value, or the default
   */
  public boolean isOn(@NonNull String toggleKey, boolean defaultValue) {
    // Reads the key exactly as given, so a toggle written above must be looked up with its
    // feature_toggles. prefix.
    return _settings.getBoolean(toggleKey, defaultValue);
  }

  /**
   * Randomly decides the toggle outcome.
   *
   * @return True with the given probability, False otherwise.
   */
  private boolean calculateProbability(float prob) {
    Random r = new Random();

    // take random value spanning 0 - 99 (inclusive)
    float res = r.nextInt(100);

    // Yields 0.00 to 0.99 in steps of 0.01. With prob 0.25, the values 0.00 to 0.24 pass, which is
    // 25 of 100. A prob of 1.0 is always true and 0 is never true.
    res = res / 100.0f;

    // boolean representation
    return res < prob;
  }

  private SharedPreferences _settings;
}
