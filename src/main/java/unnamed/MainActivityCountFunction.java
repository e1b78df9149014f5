/*
 * RxJava mapping function that casts each item to BaseResponse and maps it through
 * MainActivity.mapCount, using the captured activity.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

public final class MainActivityCountFunction implements Function {
  private final MainActivity activity;

  private MainActivityCountFunction(final MainActivity activity) {
    this.activity = activity;
  }

  public static Function create(final MainActivity activity) {
    return new MainActivityCountFunction(activity);
  }

  @Override
  public Object apply(final Object input) throws Exception {
    // An item that is not a BaseResponse throws ClassCastException, which RxJava delivers to the
    // stream as an error.
    return MainActivity.mapCount(activity, (BaseResponse)input);
  }
}
