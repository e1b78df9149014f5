/*
 * Dialog dismiss callback that reports the dismissed dialog to
 * ShownDialogTracker.onDialogDismissed, using the tracker and tag fixed at creation.
 */
package unnamed;

import android.content.DialogInterface;

import com.ixdavel.android.app.ui.ShownDialogTracker;

public final class MainActivityDismissListener implements DialogInterface.OnDismissListener {
  private final ShownDialogTracker activity;

  /**
   * There is one tag per listener, so a dismissal is always reported under the tag given to
   * create, whatever dialog object arrives.
   */
  private final String tag;

  private MainActivityDismissListener(final ShownDialogTracker activity, final String tag) {
    this.activity = activity;
    this.tag = tag;
  }

  public static DialogInterface.OnDismissListener create(final ShownDialogTracker activity, final String tag) {
    return new MainActivityDismissListener(activity, tag);
  }

  @Override
  public void onDismiss(final DialogInterface dialog) {
    ShownDialogTracker.onDialogDismissed(activity, tag, dialog);
  }
}
