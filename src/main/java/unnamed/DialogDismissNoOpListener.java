/*
 * Shared stateless singleton dismiss listener whose callback does nothing; TimedOfferDialog
 * installs it as its dismiss listener.
 */
package unnamed;

import android.content.DialogInterface;

final class DialogDismissNoOpListener implements DialogInterface.OnDismissListener {
  private static final DialogDismissNoOpListener instance = new DialogDismissNoOpListener();

  private DialogDismissNoOpListener() {
  }

  public static DialogInterface.OnDismissListener get() {
    return instance;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
  }
}
