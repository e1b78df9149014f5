/*
 * Shared stateless Function that casts each input to TimedOfferRound and returns ModelMapper.map
 * of it; other input types fail the cast, and the single instance is reused.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;
import io.reactivex.functions.Function;

final class TimedOfferRoundFunction implements Function {
  private static final TimedOfferRoundFunction instance = new TimedOfferRoundFunction();

  private TimedOfferRoundFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((TimedOfferRound) o);
  }
}
