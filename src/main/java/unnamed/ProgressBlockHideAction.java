/*
 * Wraps a ProgressBlock as a Runnable whose run passes it to the static ProgressBlock.showBlock;
 * instances come only from create, since the constructor is private.
 */
package unnamed;

import com.ixdavel.android.app.ui.widgets.ProgressBlock;

public final class ProgressBlockHideAction implements Runnable{
  private final ProgressBlock progressBlockHideAction;

  private ProgressBlockHideAction(ProgressBlock progressBlockHideAction) {
    this.progressBlockHideAction = progressBlockHideAction;

  }

  @Override public void run() {
    ProgressBlock.showBlock(progressBlockHideAction);

  }

  public static Runnable create(ProgressBlock progressBlockHideAction) {
    return new ProgressBlockHideAction(progressBlockHideAction);

  }

}
