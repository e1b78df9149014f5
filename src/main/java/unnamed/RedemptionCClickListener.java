/*
 * Adapts a RedemptionMethodBlock to View.OnClickListener: each click passes the wrapped block and
 * the clicked view to the static RedemptionMethodBlock.onCopyPinClick, and instances come only
 * from create.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;

public final class RedemptionCClickListener implements View.OnClickListener{
  private final RedemptionMethodBlock redemptionCClickListener;

  private RedemptionCClickListener(RedemptionMethodBlock redemptionCClickListener) {
    this.redemptionCClickListener = redemptionCClickListener;

  }

  @Override public void onClick(View view) {
    RedemptionMethodBlock.onCopyPinClick(redemptionCClickListener, view);

  }

  public static View.OnClickListener create(RedemptionMethodBlock redemptionCClickListener) {
    return new RedemptionCClickListener(redemptionCClickListener);

  }

}
