/*
 * Keeps an object as JSON in a string preference: set serializes it with Gson, and get parses the
 * stored string into the Type passed by the caller. A default value is serialized once in the
 * constructor and given to StringPreference as its default string.
 */
package com.ixdavel.android.app.core.internal.prefs.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import timber.log.Timber;

public class GsonSharedPreference<T> extends StringPreference {

  Gson gson;

  public GsonSharedPreference(
      SharedPreferences preferences,
      String key,
      Gson gson) {
    super(preferences, key);
    this.gson = gson;
  }

  public GsonSharedPreference(
      SharedPreferences preferences,
      String key,
      Gson gson,
      T defaultValue) {
    super(preferences, key, gson.toJson(defaultValue));
    this.gson = gson;
  }

  public void set(T item) {
    super.set(gson.toJson(item));
  }

  public T get(Type type) {
    T item = null;
    try {
      item = gson.fromJson(super.get(), type);
    } catch (JsonSyntaxException ex) {
      Timber.d(ex, GsonSharedPreference.class.getSimpleName());
    }
    return item;
  }
}
