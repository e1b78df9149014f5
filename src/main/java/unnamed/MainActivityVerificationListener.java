/*
 * Listener for the email verification block that forwards each visibility change, as the int it
 * was given, to MainActivity.onEmailVerificationVisibilityChanged with the captured activity.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.app.ui.widgets.EmailVerificationBlock;

public final class MainActivityVerificationListener implements EmailVerificationBlock.ChangeVisibilityListener {
  private final MainActivity activity;

  private MainActivityVerificationListener(final MainActivity activity) {
    this.activity = activity;
  }

  public static EmailVerificationBlock.ChangeVisibilityListener create(final MainActivity activity) {
    return new MainActivityVerificationListener(activity);
  }

  @Override
  public void onVisibilityChanged(final int visibility) {
    // The value is passed through without checks, so any int that the block reports reaches the
    // activity.
    MainActivity.onEmailVerificationVisibilityChanged(activity, visibility);
  }
}
