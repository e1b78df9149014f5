/*
 * Adapts a RedemptionMethodBlock to View.OnClickListener: each click passes the wrapped block and
 * the clicked view to the static RedemptionMethodBlock.onCopyCodeClick, and instances come only
 * from create.
 */
package unnamed;

import android.view.View;

import com.ixdavel.android.app.ui.widgets.RedemptionMethodBlock;

public final class RedemptionDClickListener implements View.OnClickListener{
  private final RedemptionMethodBlock redemptionDClickListener;

  private RedemptionDClickListener(RedemptionMethodBlock redemptionDClickListener) {
    this.redemptionDClickListener = redemptionDClickListener;

  }

  @Override public void onClick(View view) {
    RedemptionMethodBlock.onCopyCodeClick(redemptionDClickListener, view);

  }

  public static View.OnClickListener create(RedemptionMethodBlock redemptionDClickListener) {
    return new RedemptionDClickListener(redemptionDClickListener);

  }

}
