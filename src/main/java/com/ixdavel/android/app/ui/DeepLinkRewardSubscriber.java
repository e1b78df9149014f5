package com.ixdavel.android.app.ui;

import android.support.v4.util.Pair;

import com.ixdavel.android.app.ui.redeem.GiftDetailsActivity;
import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

import unnamed.RedeemedGiftListener;
import unnamed.ResponseSubscriber;
import unnamed.ResultListener;
import unnamed.RewardDialogBuilder;

/**
 * Looks up a deep-linked vendor and denomination on the redeem tab and shows the redeem dialog
 * for them. A redeemed gift opens its details.
 */
public class DeepLinkRewardSubscriber extends ResponseSubscriber {

  final MainActivity activity;
  final String vendorId;
  final String denominationId;
  MaterialDialog dialog;

  DeepLinkRewardSubscriber(MainActivity activity, ResultListener listener, String vendorId,
      String denominationId) {
    super(listener);
    this.activity = activity;
    this.vendorId = vendorId;
    this.denominationId = denominationId;
  }

  @Override
  public void onNext(Object o) {
    onVendorLoaded((Pair) o);
  }

  /**
   * In the pair, first is the device profile and second is the vendor list.
   */
  public void onVendorLoaded(Pair<DeviceProfile, List<GiftVendor>> pair) {
    super.onNext(pair);
    if (pair.second == null || vendorId == null || denominationId == null) {
      return;
    }
    for (GiftVendor vendor : pair.second) {
      if (!vendorId.equals(vendor.id)) {
        continue;
      }
      for (GiftDenomination denomination : vendor.denominations) {
        if (denominationId.equals(denomination.id)) {
          if (dialog != null) {
            dialog.dismiss();
          }
          dialog = new RewardDialogBuilder(activity, vendor, denomination, pair.first,
              RedeemedGiftListener.create(this)).build();
          dialog.show();
          return;
        }
      }
      return;
    }
  }

  public static void onGiftRedeemed(DeepLinkRewardSubscriber subscriber, RedeemedGift gift) {
    subscriber.activity.startActivity(GiftDetailsActivity.createIntent(gift.id, true));
  }
}
