package unnamed;

import com.ixdavel.android.app.ui.MainActivity$6;
import com.ixdavel.android.core.model.RedeemedGift;

public final class RedeemedGiftListener implements RewardDialogBuilder.RedeemListener {
  private final MainActivity$6 activity;

  private RedeemedGiftListener(final MainActivity$6 activity) {
    this.activity = activity;
  }

  public static RewardDialogBuilder.RedeemListener create(final MainActivity$6 activity) {
    return new RedeemedGiftListener(activity);
  }

  /**
   * Forwards each redeemed gift, as received, to MainActivity$6.onGiftRedeemed with the instance
   * captured at creation.
   */
  @Override
  public void onRedeemed(final RedeemedGift gift) {
    MainActivity$6.onGiftRedeemed(activity, gift);
  }
}
