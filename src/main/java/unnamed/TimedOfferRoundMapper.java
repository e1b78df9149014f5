/*
 * Holds one TimedOfferRound from create(); for each List it receives it returns
 * OfferRepository.withGoals(round, list), combining that fixed round with every list.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;
import io.reactivex.functions.Function;

final class TimedOfferRoundMapper implements Function {
  private final TimedOfferRound round;

  private TimedOfferRoundMapper(final TimedOfferRound round) {
    this.round = round;
  }

  public static Function create(final TimedOfferRound round) {
    return new TimedOfferRoundMapper(round);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.withGoals(round, (List) o);
  }
}
