/*
 * Wraps a ProgressBlock as a Runnable; each run hands the wrapped block to the static
 * ProgressBlock.showBlock, and create is the only way to build one.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.ProgressBlock;

public final class ProgressBlockHideRunnable implements Runnable{
  private final ProgressBlock progressBlockHideRunnable;

  private ProgressBlockHideRunnable(ProgressBlock progressBlockHideRunnable) {
    this.progressBlockHideRunnable = progressBlockHideRunnable;

  }

  @Override public void run() {
    ProgressBlock.showBlock(progressBlockHideRunnable);

  }

  public static Runnable create(ProgressBlock progressBlockHideRunnable) {
    return new ProgressBlockHideRunnable(progressBlockHideRunnable);

  }

}
