/*
 * Keeps gift vendors, redeemed gifts and one placeholder gift in fields behind GiftStorage. Saves
 * overwrite or append and complete at once; reads wrap the current value in a single-item
 * Flowable.
 */
package unnamed;

import com.ixdavel.android.core.model.GiftVendor;
import com.ixdavel.android.core.model.RedeemedGift;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Completable;
import io.reactivex.Flowable;

public class GiftStore implements GiftStorage {
  List<GiftVendor> vendors;
  List<RedeemedGift> redeemedGifts;
  /**
   * The same instance is returned for every id that getRedeemedGift is asked for.
   */
  RedeemedGift pendingGift = new RedeemedGift();

  @Override
  public Completable saveGiftVendors(List<GiftVendor> vendors) {
    this.vendors = vendors;
    return Completable.complete();
  }

  @Override
  public Flowable<List<GiftVendor>> getGiftVendors() {
    // Emits a new empty list when nothing was saved. Otherwise it emits the saved list itself, so
    // changes a subscriber makes to it land in the store.
    return Flowable.just(vendors == null ? new ArrayList<GiftVendor>() : vendors);
  }

  @Override
  public Completable saveRedeemedGifts(List<RedeemedGift> redeemedGifts) {
    this.redeemedGifts = redeemedGifts;
    return Completable.complete();
  }

  @Override
  public Flowable<List<RedeemedGift>> getRedeemedGifts() {
    return Flowable.just(redeemedGifts == null ? new ArrayList<RedeemedGift>() : redeemedGifts);
  }

  @Override
  public Completable saveRedeemedGift(RedeemedGift item) {
    if (redeemedGifts == null) {
      // Created lazily. After saveRedeemedGifts the item is added to the caller's list object,
      // which therefore grows too.
      redeemedGifts = new ArrayList<>();
    }
    redeemedGifts.add(item);
    return Completable.complete();
  }

  @Override
  public Flowable<RedeemedGift> getRedeemedGift(String id) {
    return Flowable.just(pendingGift);
  }

  @Override
  public Completable clearGifts() {
    // Completes without touching the stored lists or the placeholder gift.
    return Completable.complete();
  }
}
