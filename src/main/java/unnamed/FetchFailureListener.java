/*
 * Stateless shared failure callback that passes any exception from a Play services task to
 * ErrorReporter with an empty message.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

final class FetchFailureListener
    implements OnFailureListener {

  private static final FetchFailureListener instance = new FetchFailureListener();

  private FetchFailureListener() {
  }

  public static OnFailureListener getInstance() {
    return instance;
  }

  @Override
  public void onFailure(Exception e) {
    ErrorReporter.logError(e, "");
  }
}
