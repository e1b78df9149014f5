/*
 * Wraps a ProgressBlock as a Runnable whose run passes it to the static ProgressBlock.hideBlock;
 * instances come only from create, since the constructor is private.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.ProgressBlock;

public final class ProgressBlockShowAction implements Runnable{
  private final ProgressBlock progressBlockShowAction;

  private ProgressBlockShowAction(ProgressBlock progressBlockShowAction) {
    this.progressBlockShowAction = progressBlockShowAction;

  }

  @Override public void run() {
    ProgressBlock.hideBlock(progressBlockShowAction);

  }

  public static Runnable create(ProgressBlock progressBlockShowAction) {
    return new ProgressBlockShowAction(progressBlockShowAction);

  }

}
