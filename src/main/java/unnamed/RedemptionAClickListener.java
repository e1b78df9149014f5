/*
 * Adapts a RedemptionMethodBlock to View.OnClickListener: each click passes the wrapped block and
 * the clicked view to the static RedemptionMethodBlock.onVendorUrlClick, and instances come only
 * from create.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;

public final class RedemptionAClickListener implements View.OnClickListener{
  private final RedemptionMethodBlock redemptionAClickListener;

  private RedemptionAClickListener(RedemptionMethodBlock redemptionAClickListener) {
    this.redemptionAClickListener = redemptionAClickListener;

  }

  @Override public void onClick(View view) {
    RedemptionMethodBlock.onVendorUrlClick(redemptionAClickListener, view);

  }

  public static View.OnClickListener create(RedemptionMethodBlock redemptionAClickListener) {
    return new RedemptionAClickListener(redemptionAClickListener);

  }

}
