package com.ixdavel.android.app.ui.redeem;

import com.ixdavel.android.core.model.DeviceProfile;
import com.ixdavel.android.core.model.GiftDenomination;
import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.Iterator;
import java.util.List;

import unnamed.RedeemActivityCallbackAdapter;
import unnamed.ResponseSubscriber;
import unnamed.ResultListener;
import unnamed.RewardDialogBuilder;
import android.support.v4.util.Pair;

/**
 * Looks up the deep-linked vendor and denomination and shows the redeem dialog for them.
 */
public class RedeemDeepLinkSubscriber extends ResponseSubscriber {

  final RedeemActivity activity;
  final String vendorId;
  final String denominationId;

  /**
   * The activity is passed twice: as owner of the dialog and as the listener given to the parent
   * subscriber.
   */
  RedeemDeepLinkSubscriber(RedeemActivity activity, ResultListener listener, String vendorId,
      String denominationId)
  {
    super(listener);
    this.activity = activity;
    this.vendorId = vendorId;
    this.denominationId = denominationId;
  }

  @Override
  public void onNext(Object o)
  {
    onVendorLoaded((Pair) o);
  }

  /**
   * In the pair, first is the device profile and second is the vendor list. The first vendor with a
   * matching id is used, and among its denominations the last one with a matching id wins.
   */
  public void onVendorLoaded(Pair<DeviceProfile, List<GiftVendor>> deviceProfileListPair)
  {
    super.onNext(deviceProfileListPair);
    Iterator<GiftVendor> iterator = deviceProfileListPair.second.iterator();
    GiftVendor vendor;
    do
    {
      // An empty list or no match leaves vendor null, so no dialog is shown.
      if (!iterator.hasNext())
      {
        vendor = null;
        break;
      }
      vendor = iterator.next();
    } while (!vendorId.equals(vendor.id));

    if (vendor != null)
    {
      GiftDenomination giftDenomination = null;
      for (GiftDenomination denom : vendor.denominations)
      {
        if (denominationId.equals(denom.id)) {
          giftDenomination = denom;
        }
      }

      if (giftDenomination != null)
      {
        // Any earlier dialog is dismissed before the reference is replaced, so at most one stays
        // visible.
        if (activity.dialog != null) {
          activity.dialog.dismiss();
        }
        activity.dialog = new RewardDialogBuilder(activity, vendor, giftDenomination, deviceProfileListPair.first, RedeemActivityCallbackAdapter.of(this)).build();
        activity.dialog.show();
      }
    }
  }

  /**
   * Opens the redeemed gift with goToRedeemedGifts set to true.
   */
  public static void openGiftDetails(RedeemDeepLinkSubscriber subscriber, RedeemedGift gift)
  {
    subscriber.activity.startActivity(GiftDetailsActivity.createIntent(gift.id, true));
  }
}
