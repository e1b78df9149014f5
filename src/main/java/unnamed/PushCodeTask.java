package unnamed;

import com.ixdavel.android.app.core.push.IxdavelPushService;
import com.ixdavel.android.core.model.PushCode;
import com.ixdavel.android.core.model.PushParams;

/**
 * Runnable that captures the code and params at create time and shows the goal notification when
 * run.
 */
public final class PushCodeTask implements Runnable {
  private final PushCode code;
  private final PushParams params;

  private PushCodeTask(PushCode code, PushParams params) {
    this.code = code;
    this.params = params;
  }

  public static Runnable create(PushCode code, PushParams params) {
    return new PushCodeTask(code, params);
  }

  @Override
  public void run() {
    IxdavelPushService.showGoalNotification(code, params);
  }
}
