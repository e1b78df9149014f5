package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory GiftStorage. Lists are kept by reference, not copied.
 */
public class GiftStore implements GiftStorage {
  List<GiftVendor> vendors;
  List<RedeemedGift> redeemedGifts;
  RedeemedGift pendingGift = new RedeemedGift();

  @Override
  public bvk saveGiftVendors(List<GiftVendor> vendors) {
    this.vendors = vendors;
    return bvk.a();
  }

  @Override
  public bvr<List<GiftVendor>> getGiftVendors() {
    return bvr.b(vendors);
  }

  @Override
  public bvk saveRedeemedGifts(List<RedeemedGift> redeemedGifts) {
    this.redeemedGifts = redeemedGifts;
    return bvk.a();
  }

  @Override
  public bvr<List<RedeemedGift>> getRedeemedGifts() {
    return bvr.b(redeemedGifts);
  }

  /**
   * Appends to the list last passed to saveRedeemedGifts, so that caller's list changes too.
   */
  @Override
  public bvk saveRedeemedGift(RedeemedGift item) {
    if (redeemedGifts == null) {
      redeemedGifts = new ArrayList<>();
    }
    redeemedGifts.add(item);
    return bvk.a();
  }

  /**
   * Ignores id and always returns the same pendingGift instance.
   */
  @Override
  public bvr<RedeemedGift> getRedeemedGift(String id) {
    return bvr.b(pendingGift);
  }

  /**
   * Leaves vendors and redeemedGifts as they are.
   */
  @Override
  public bvk clearGifts() {
    return bvk.a();
  }
}
