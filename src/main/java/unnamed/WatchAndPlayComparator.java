/*
 * Shared, stateless comparator that WatchAndPlayOfferList uses to sort offers by ascending order
 * value.
 */
package unnamed;

import com.ixdavel.android.core.model.Offer;

import java.util.Comparator;

final class WatchAndPlayComparator implements Comparator {
  private static final WatchAndPlayComparator instance = new WatchAndPlayComparator();

  private WatchAndPlayComparator() {
  }

  public static Comparator getInstance() {
    return instance;
  }

  @Override
  public int compare(Object o1, Object o2) {
    Offer or1 = (Offer) o1;
    Offer or2 = (Offer) o2;
    // Integer comparison avoids subtraction overflow; equal orders give 0, and Collections.sort
    // keeps their existing relative order.
    return Integer.valueOf(or1.order).compareTo(or2.order);
  }

}
