/*
 * ResultSupplier whose invoke returns MainActivity.supplyValue for the captured activity, computed
 * again on each call rather than cached.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;

public final class MainActivitySupplier implements ResultSupplier {
  private final MainActivity activity;

  private MainActivitySupplier(final MainActivity activity) {
    this.activity = activity;
  }

  public static ResultSupplier create(final MainActivity activity) {
    return new MainActivitySupplier(activity);
  }

  @Override
  public Object invoke() {
    return MainActivity.supplyValue(activity);
  }
}
