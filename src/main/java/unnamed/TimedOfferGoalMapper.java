/*
 * Holds one TimedOfferRound from create() and turns each TimedOfferGoal into
 * OfferRepository.toGoalEntity(round, goal), so every goal mapped by one instance refers to that
 * same round.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;
import io.reactivex.functions.Function;

final class TimedOfferGoalMapper implements Function {
  private final TimedOfferRound round;

  private TimedOfferGoalMapper(final TimedOfferRound round) {
    this.round = round;
  }

  public static Function create(final TimedOfferRound round) {
    return new TimedOfferGoalMapper(round);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.toGoalEntity(round, (TimedOfferGoal) o);
  }
}
