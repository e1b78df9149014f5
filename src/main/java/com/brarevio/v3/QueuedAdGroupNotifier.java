/*
 * Moves every observer event onto a Handler's looper thread, which is the main thread unless
 * another looper is passed in. Each event method only posts a Message. Later, handleMessage
 * unpacks the message on that thread and calls the inherited method, which passes the event to
 * every observer. Events therefore reach observers one at a time, in the order they were posted,
 * and never on the thread that raised them.
 */
package com.brarevio.v3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import java.util.List;

/**
 * Fire events in a queued manner, delivering them on the handler's looper thread
 */
class QueuedAdGroupNotifier extends AdGroupNotifier implements Handler.Callback {

  private static final String TAG = QueuedAdGroupNotifier.class.getSimpleName();

  /**
   * These codes are the keys for the switch in handleMessage, so each one must be distinct.
   */
  private static final int MSG_GROUP_START = 0;
  private static final int MSG_GROUP_COMPLETE = 1;
  private static final int MSG_AD_START = 2;
  private static final int MSG_AD_COMPLETE = 3;
  private static final int MSG_AD_SKIP = 4;
  private static final int MSG_AD_ERROR = 5;
  private static final int MSG_AD_CLICK = 6;
  private static final int MSG_TIME_UPDATE = 7;

  private final Handler _handler;

  QueuedAdGroupNotifier(List<SpotXAdGroup.Observer> observers) {
    this(observers, Looper.getMainLooper());
  }

  /**
   * A caller-supplied looper lets events be delivered on a thread other than the main thread.
   */
  QueuedAdGroupNotifier(List<SpotXAdGroup.Observer> observers, Looper queue) {
    super(observers);
    _handler = new Handler(queue, this);
  }

  @Override public void onGroupStart() {
    _handler.sendEmptyMessage(MSG_GROUP_START);
  }

  @Override public void onGroupComplete() {
    _handler.sendEmptyMessage(MSG_GROUP_COMPLETE);
  }

  // Public notifiers

  @Override public void onStart(SpotXAd ad) {
    Message m = _handler.obtainMessage(MSG_AD_START, ad);
    _handler.sendMessage(m);
  }

  @Override public void onComplete(SpotXAd ad) {
    Message m = _handler.obtainMessage(MSG_AD_COMPLETE, ad);
    _handler.sendMessage(m);
  }

  @Override public void onSkip(SpotXAd ad) {
    Message m = _handler.obtainMessage(MSG_AD_SKIP, ad);
    _handler.sendMessage(m);
  }

  @Override public void onClick(SpotXAd ad) {
    Message m = _handler.obtainMessage(MSG_AD_CLICK, ad);
    _handler.sendMessage(m);
  }

  @Override public void onError(SpotXAd ad, Error error) {
    // A Message has only one object slot, so the ad and the error travel together in a Pair.
    Message m = _handler.obtainMessage(MSG_AD_ERROR, new Pair(ad, error));
    _handler.sendMessage(m);
  }

  @Override public void onTimeUpdate(SpotXAd ad, int duration) {
    // The duration goes in arg1 and the ad goes in obj; arg2 is unused and set to 0.
    Message m = _handler.obtainMessage(MSG_TIME_UPDATE, duration, 0, ad);
    _handler.sendMessage(m);
  }

  @Override public boolean handleMessage(Message m) {
    try {
      switch (m.what) {
        case MSG_GROUP_START:
          super.onGroupStart();
          break;
        case MSG_GROUP_COMPLETE:
          super.onGroupComplete();
          break;
        case MSG_AD_START:
          super.onStart((SpotXAd) m.obj);
          break;
        case MSG_AD_COMPLETE:
          super.onComplete((SpotXAd) m.obj);
          break;
        case MSG_AD_SKIP:
          super.onSkip((SpotXAd) m.obj);
          break;
        case MSG_AD_ERROR:
          Pair<SpotXAd, Error> p = (Pair<SpotXAd, Error>) m.obj;
          super.onError(p.first, p.second);
          break;
        case MSG_AD_CLICK:
          super.onClick((SpotXAd) m.obj);
          break;
        case MSG_TIME_UPDATE:
          super.onTimeUpdate((SpotXAd) m.obj, m.arg1);
          break;
      }
    } catch (Throwable e) {
      // An exception from an observer stops delivery to the remaining observers for this message.
      // It is logged rather than thrown into the looper.
      Log.e(TAG, "Uncaught exception during ad group notification", e);
    } finally {
      // Clearing obj means the message no longer holds on to the ad or the Pair after it has been
      // handled.
      m.obj = null;
    }

    // Returning true marks every message as handled, including any with an unknown code.
    return true;
  }
}
