/*
 * Redeem callback for RewardDialogBuilder, bound at creation to one DeepLinkRewardSubscriber; each
 * redemption becomes a static call on that class.
 */
package unnamed;

import com.ixdavel.android.app.ui.DeepLinkRewardSubscriber;
import com.ixdavel.android.core.model.RedeemedGift;

public final class RedeemedGiftListener implements RewardDialogBuilder.RedeemListener {
  /**
   * Set once by create and final, so a given listener always reports to the same subscriber.
   */
  private final DeepLinkRewardSubscriber activity;

  private RedeemedGiftListener(final DeepLinkRewardSubscriber activity) {
    this.activity = activity;
  }

  public static RewardDialogBuilder.RedeemListener create(final DeepLinkRewardSubscriber activity) {
    return new RedeemedGiftListener(activity);
  }

  /**
   * Forwards each redeemed gift, as received, to DeepLinkRewardSubscriber.onGiftRedeemed with the instance
   * captured at creation.
   */
  @Override
  public void onRedeemed(final RedeemedGift gift) {
    DeepLinkRewardSubscriber.onGiftRedeemed(activity, gift);
  }
}
