/*
 * Adapts a RedemptionMethodBlock to View.OnClickListener: each click passes the wrapped block and
 * the clicked view to the static RedemptionMethodBlock.onCodeUrlClick, and instances come only
 * from create.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;

public final class RedemptionBClickListener implements View.OnClickListener{
  private final RedemptionMethodBlock redemptionBClickListener;

  private RedemptionBClickListener(RedemptionMethodBlock redemptionBClickListener) {
    this.redemptionBClickListener = redemptionBClickListener;

  }

  @Override public void onClick(View view) {
    RedemptionMethodBlock.onCodeUrlClick(redemptionBClickListener, view);

  }

  public static View.OnClickListener create(RedemptionMethodBlock redemptionBClickListener) {
    return new RedemptionBClickListener(redemptionBClickListener);

  }

}
