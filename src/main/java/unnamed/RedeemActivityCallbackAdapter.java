package unnamed;

import com.ixdavel.android.app.ui.redeem.RedeemActivity$1;
import com.ixdavel.android.core.model.RedeemedGift;

/**
 * Routes a redemption finished in the reward dialog to RedeemActivity$1.openGiftDetails for that
 * gift. It holds the deep-link subscriber for as long as the dialog keeps the listener.
 */
public final class RedeemActivityCallbackAdapter implements RewardDialogBuilder.RedeemListener {
  private final RedeemActivity$1 owner;

  private RedeemActivityCallbackAdapter(RedeemActivity$1 owner) {
    this.owner = owner;
  }

  public static RewardDialogBuilder.RedeemListener of(RedeemActivity$1 owner) {
    return new RedeemActivityCallbackAdapter(owner);
  }

  @Override
  public void onRedeemed(RedeemedGift gift) {
    RedeemActivity$1.openGiftDetails(owner, gift);
  }
}
