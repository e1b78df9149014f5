/*
 * Passes each observer event on to every observer in a shared list, synchronously on the calling
 * thread. The list is stored by reference, so observers added to or removed from it later are seen
 * by the next event. With an empty list, every event does nothing.
 */
package com.brarevio.v3;

import android.support.annotation.NonNull;

import java.util.List;

/**
 * Ad Group observer for SpotXAdGroup observers, notifying each subscriber of event data
 */
class AdGroupNotifier implements SpotXAdGroup.Observer {
  @Override public void onGroupStart() {
    // The loop walks from the last index down to zero, so an observer that removes itself during
    // its callback does not cause another observer to be skipped.
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onGroupStart();
    }
  }

  @Override public void onStart(SpotXAd ad) {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onStart(ad);
    }
  }

  @Override public void onComplete(SpotXAd ad) {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onComplete(ad);
    }
  }

  @Override public void onError(SpotXAd ad, Error e) {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onError(ad, e);
    }
  }

  @Override public void onGroupComplete() {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onGroupComplete();
    }
  }

  @Override public void onTimeUpdate(SpotXAd ad, int duration) {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onTimeUpdate(ad, duration);
    }
  }

  @Override public void onSkip(SpotXAd ad) {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onSkip(ad);
    }
  }

  @Override public void onClick(SpotXAd ad) {
    for (int i = _observers.size(); i-- > 0;) {
      _observers.get(i).onClick(ad);
    }
  }

  /**
   * This list is supplied by the constructor and is never copied or changed here.
   */
  private final List<SpotXAdGroup.Observer> _observers;

  AdGroupNotifier(@NonNull List<SpotXAdGroup.Observer> observers) { _observers = observers; }
}
