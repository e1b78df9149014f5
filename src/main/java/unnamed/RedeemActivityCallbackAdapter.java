package unnamed;

import com.ixdavel.android.app.ui.redeem.RedeemActivity;
import com.ixdavel.android.core.model.RedeemedGift;

/**
 * Routes a redemption finished in the reward dialog to RedeemActivity.openGiftDetails for that
 * gift. It holds the activity for as long as the dialog keeps the listener.
 */
public final class RedeemActivityCallbackAdapter implements RewardDialogBuilder.RedeemListener {
  private final RedeemActivity owner;

  private RedeemActivityCallbackAdapter(RedeemActivity owner) {
    this.owner = owner;
  }

  public static RewardDialogBuilder.RedeemListener of(RedeemActivity owner) {
    return new RedeemActivityCallbackAdapter(owner);
  }

  @Override
  public void onRedeemed(RedeemedGift gift) {
    owner.openGiftDetails(gift);
  }
}
