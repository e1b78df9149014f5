package com.brarevio.v3;

import android.database.Observable;
import android.support.annotation.NonNull;

import com.brarevio.internal.core.SPXContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Ad group from a SpotXAdBuilder load request. A group may hold any quantity of SpotX ads and
 * is also an Observable, meaning you may register listeners to it.
 */
public class SpotXAdGroup extends Observable<SpotXAdGroup.Observer>
    implements Iterable<SpotXAd> {

  /**
   * Interface to implement in order to receive detailed information and status updates on ad
   * playback and rendering
   */
  public interface Observer {

    /**
     * Ad group playback starting callback.
     */
    void onGroupStart();

    /**
     * Triggered once this ad group ads have been fully triggered.
     */
    void onGroupComplete();

    /**
     * Triggered when a given ad first starts rendering.
     *
     * @param ad The ad that just started rendering
     */
    void onStart(SpotXAd ad);

    /**
     * Triggered when a given ad completes rendering.
     *
     * @param ad The ad that just finished rendering
     */
    void onComplete(SpotXAd ad);

    /**
     * Triggered when a given ad errors out.
     *
     * @param ad The ad that just errored
     * @param e  The error that occurred
     */
    void onError(SpotXAd ad, Error e);

    /**
     * Triggered when rendering has progressed.
     *
     * @param ad       The ad responsible for the current time update
     * @param duration The amount of time that the ad has rendered in milliseconds
     */
    void onTimeUpdate(SpotXAd ad, int duration);

    /**
     * Triggered when a given ad has been skipped
     *
     * @param ad The ad that the user skipped
     */
    void onSkip(SpotXAd ad);

    /**
     * Triggered when a given ad has been clicked.
     *
     * @param ad The ad that the user clicked
     */
    void onClick(SpotXAd ad);
  }

  /**
   * A queued variation of the SpotXAdGroup.
   * All observable invocations on this instance fire on the main thread.
   */
  public final Observer trigger;

  /**
   * Price of the ad group's combined ads
   */
  public final double price;

  /**
   * Total duration of the ad group
   */
  public final double duration;

  /**
   * List of ads in the group
   */
  @NonNull public final List<SpotXAd> ads;
  private final SPXContext _context;

  /**
   * Create a new Ad Group with a collection of SpotXAds
   *
   * @param context The context
   * @param ads     The ads to add
   */
  public SpotXAdGroup(@NonNull SPXContext context, @NonNull Collection<SpotXAd> ads) {
    // Retain the context on which this ad group was resolved
    this._context = context;

    // Defensive-copy the ads listings to prevent core-modifications
    this.ads = new ArrayList<>(new ArrayList<>(ads));

    // Compute the group properties (price and duration)
    double duration = 0;
    double price = 0;
    // Sums over the given collection, e.g. ads with durations 15 and 30 and prices 1.5 and 2 give
    // duration 45 and price 3.5; an empty group gives 0 for both.
    for (SpotXAd ad : ads) {
      duration += ad.duration;
      price += ad.price;
    }
    this.duration = duration;
    this.price = price;

    // Setup a queued composite observer notifying all registered observers
    this.trigger = new QueuedAdGroupNotifier(mObservers);
  }

  // Implement Iterable, to provide direct interaction with the ad group

  @Override
  public Iterator<SpotXAd> iterator() {
    // Iterates the group's own copy, so changes to the caller's collection after construction are
    // not seen.
    return ads.iterator();
  }

  /**
   * Whether or not this group contains any ads
   *
   * @return true if the group contains no ads
   */
  public boolean isEmpty() {
    // True for a group built from an empty collection, whose duration and price are then 0.
    return ads.isEmpty();
  }

  /**
   * Fetch the SPXContext in use for this ad group
   *
   * @return The spot context
   */
  public SPXContext getContext() {
    // The context given at construction; controllers use it for analytics and beacon reporting.
    return _context;
  }
}
