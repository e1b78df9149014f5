/*
 * Adds an in-memory cache over a Gson-backed string preference. setAsync updates the cache at once
 * but writes to storage only when its Observable is subscribed; getAsync serves the cache or loads
 * and caches on subscription. Subclasses supply the parse Type and a copy method.
 */
package com.ixdavel.android.app.core.internal.prefs.prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Collections;

import rx.Observable;

public abstract class CachedGsonSharedPreference<T> extends GsonSharedPreference<T> {
  protected volatile T value;

  public CachedGsonSharedPreference(
      SharedPreferences preferences,
      String key,
      Gson gson) {
    super(preferences, key, gson);
  }

  public CachedGsonSharedPreference(
      SharedPreferences preferences,
      String key,
      Gson gson,
      T defaultValue) {
    super(preferences, key, gson, defaultValue);
  }

  public Observable<Void> setAsync(final T item) {
    // Cache changes before any write, so getAsync returns the new item even if the write is never
    // subscribed.
    value = item;
    // Copied now so later changes to item do not alter what gets written.
    final T defensiveCopy = copy(item);
    return Observable.defer(() -> {
      set(defensiveCopy);
      // Emits a single null as the one Void item.
      return Observable.from(Collections.singletonList(null));
    });
  }

  public Observable<T> getAsync() {
    return value != null
        ? Observable.just(value)
        : Observable.defer(() -> {
          value = super.get(getType());
          return Observable.just(value);
        });
  }

  /**
   * Skips the cache and parses the stored string on every call.
   */
  public T getValue() {
    return get(getType());
  }

  @Override public void delete() {
    super.delete();
    synchronized (this) {
      // Clearing the cache makes the next getAsync reload from preferences.
      value = null;
    }
  }

  public abstract Type getType();

  public abstract T copy(T item);
}
