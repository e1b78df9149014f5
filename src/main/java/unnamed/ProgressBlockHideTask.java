/*
 * Runnable around a ProgressBlock whose run calls the static ProgressBlock.showBlock with it;
 * create builds it, as the constructor is private.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.ProgressBlock;

public final class ProgressBlockHideTask implements Runnable{
  private final ProgressBlock progressBlockHideTask;

  private ProgressBlockHideTask(ProgressBlock progressBlockHideTask) {
    this.progressBlockHideTask = progressBlockHideTask;

  }

  @Override public void run() {
    ProgressBlock.showBlock(progressBlockHideTask);

  }

  public static Runnable create(ProgressBlock progressBlockHideTask) {
    return new ProgressBlockHideTask(progressBlockHideTask);

  }

}
