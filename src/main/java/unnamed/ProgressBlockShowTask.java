/*
 * Runnable around a ProgressBlock whose run calls the static ProgressBlock.hideBlock with it;
 * create builds it, as the constructor is private.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.ProgressBlock;

public final class ProgressBlockShowTask implements Runnable{
  private final ProgressBlock progressBlockShowTask;

  private ProgressBlockShowTask(ProgressBlock progressBlockShowTask) {
    this.progressBlockShowTask = progressBlockShowTask;

  }

  @Override public void run() {
    ProgressBlock.hideBlock(progressBlockShowTask);

  }

  public static Runnable create(ProgressBlock progressBlockShowTask) {
    return new ProgressBlockShowTask(progressBlockShowTask);

  }

}
