package unnamed;

import com.ixdavel.android.app.core.push.IxdavelPushService;
import com.ixdavel.android.core.model.PushParams;
import com.bumptech.glide.request.target.Target;

/**
 * Runnable that captures the params and target at create time and loads the icon into the target
 * when run.
 */
public final class PushParamsTask implements Runnable {
  private final PushParams params;
  private final Target callback;

  private PushParamsTask(PushParams params, Target callback) {
    this.params = params;
    this.callback = callback;
  }

  public static Runnable create(PushParams params, Target callback) {
    return new PushParamsTask(params, callback);
  }

  @Override
  public void run() {
    IxdavelPushService.loadIconInto(params, callback);
  }
}
