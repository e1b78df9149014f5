/*
 * Holds one Pair from create(); for each Message2 it receives it returns
 * OfferRepository.toTypeOffer(pair, message), so all messages are combined with the same pair.
 */
package unnamed;

import android.support.v4.util.Pair;
import io.reactivex.functions.Function;

final class UserProfileRoundMapper implements Function {
  private final Pair pair;

  private UserProfileRoundMapper(final Pair pair) {
    this.pair = pair;
  }

  public static Function create(final Pair pair) {
    return new UserProfileRoundMapper(pair);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.toTypeOffer((Pair) pair, (Message2) o);
  }
}
