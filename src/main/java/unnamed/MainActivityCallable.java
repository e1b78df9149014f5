/*
 * A Callable whose call gets its value from MainActivity.computeValue on the captured activity;
 * because the type is raw, callers receive an Object.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;

import java.util.concurrent.Callable;

public final class MainActivityCallable implements Callable {
  private final MainActivity activity;

  private MainActivityCallable(final MainActivity activity) {
    this.activity = activity;
  }

  public static Callable create(final MainActivity activity) {
    return new MainActivityCallable(activity);
  }

  @Override
  public Object call() throws Exception {
    // Any exception thrown there propagates out of call.
    return MainActivity.computeValue(activity);
  }
}
