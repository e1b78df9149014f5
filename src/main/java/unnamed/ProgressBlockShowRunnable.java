/*
 * Wraps a ProgressBlock as a Runnable; each run hands the wrapped block to the static
 * ProgressBlock.hideBlock, and create is the only way to build one.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.ProgressBlock;

public final class ProgressBlockShowRunnable implements Runnable{
  private final ProgressBlock progressBlockShowRunnable;

  private ProgressBlockShowRunnable(ProgressBlock progressBlockShowRunnable) {
    this.progressBlockShowRunnable = progressBlockShowRunnable;

  }

  @Override public void run() {
    ProgressBlock.hideBlock(progressBlockShowRunnable);

  }

  public static Runnable create(ProgressBlock progressBlockShowRunnable) {
    return new ProgressBlockShowRunnable(progressBlockShowRunnable);

  }

}
