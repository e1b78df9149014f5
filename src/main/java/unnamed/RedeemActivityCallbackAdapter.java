package unnamed;

import com.ixdavel.android.app.ui.redeem.RedeemDeepLinkSubscriber;
import com.ixdavel.android.core.model.RedeemedGift;

/**
 * Routes a redemption finished in the reward dialog to RedeemDeepLinkSubscriber.openGiftDetails for that
 * gift. It holds the deep-link subscriber for as long as the dialog keeps the listener.
 */
public final class RedeemActivityCallbackAdapter implements RewardDialogBuilder.RedeemListener {
  private final RedeemDeepLinkSubscriber owner;

  private RedeemActivityCallbackAdapter(RedeemDeepLinkSubscriber owner) {
    this.owner = owner;
  }

  public static RewardDialogBuilder.RedeemListener of(RedeemDeepLinkSubscriber owner) {
    return new RedeemActivityCallbackAdapter(owner);
  }

  @Override
  public void onRedeemed(RedeemedGift gift) {
    RedeemDeepLinkSubscriber.openGiftDetails(owner, gift);
  }
}
