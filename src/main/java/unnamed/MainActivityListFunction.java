/*
 * RxJava mapping function that casts each item to BaseResponse and maps it through
 * MainActivity.mapList, using the captured activity.
 */
package unnamed;

import com.ixdavel.android.app.ui.MainActivity;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

public final class MainActivityListFunction implements Function {
  private final MainActivity activity;

  private MainActivityListFunction(final MainActivity activity) {
    this.activity = activity;
  }

  public static Function create(final MainActivity activity) {
    return new MainActivityListFunction(activity);
  }

  @Override
  public Object apply(final Object input) throws Exception {
    // An item that is not a BaseResponse fails with ClassCastException, which the stream receives
    // as an error.
    return MainActivity.mapList(activity, (BaseResponse)input);
  }
}
