/*
 * Shows toasts from any thread by posting each request to a Handler on the main looper, where
 * handleMessage builds and shows the Toast with the application context. Each message carries the
 * toast length in its what field and the text in obj; every public overload resolves its text on
 * the calling thread, then hands it to sendMessage.
 */
package com.ixdavel.android.app.core.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.StringRes;
import android.widget.Toast;

import com.ixdavel.android.app.IxdavelApp;

public final class Toaster implements Handler.Callback {
  /**
   * Created once when the class loads; the private Toaster instance serves only as the callback.
   */
  private static final Handler sHandler = new Handler(Looper.getMainLooper(), new Toaster());

  private Toaster() { // no instances
  }

  @Override public boolean handleMessage(Message msg) {
    Toast.makeText(IxdavelApp.inst(), (CharSequence) msg.obj, msg.what).show();
    // Returning true marks the message as handled, so the Handler does not pass it on to its own
    // handleMessage.
    return true;
  }

  private static void sendMessage(CharSequence text, int length) {
    // Takes a pooled Message whose what is the length and whose obj is the text.
    Message.obtain(sHandler, length, text).sendToTarget();
  }

  public static void toast(@StringRes int resId) {
    sendMessage(IxdavelApp.inst().getText(resId), Toast.LENGTH_SHORT);
  }

  public static void toastLong(@StringRes int resId) {
    sendMessage(IxdavelApp.inst().getText(resId), Toast.LENGTH_LONG);
  }

  public static void toast(@StringRes int resId, Object... obj) {
    // Formats through the resource's format string; wrong arguments throw here on the caller's
    // thread, before anything is posted.
    sendMessage(IxdavelApp.inst().getString(resId, obj), Toast.LENGTH_SHORT);
  }

  public static void toastLong(@StringRes int resId, Object... obj) {
    sendMessage(IxdavelApp.inst().getString(resId, obj), Toast.LENGTH_LONG);
  }

  public static void toast(CharSequence text) {
    sendMessage(text, Toast.LENGTH_SHORT);
  }

  public static void toastLong(CharSequence text) {
    sendMessage(text, Toast.LENGTH_LONG);
  }

  /**
   * Uses the default locale, so number and date formats follow the device settings.
   */
  public static void toast(String text, Object... obj) {
    sendMessage(String.format(text, obj), Toast.LENGTH_SHORT);
  }

  public static void toastLong(String text, Object... obj) {
    sendMessage(String.format(text, obj), Toast.LENGTH_LONG);
  }
}
