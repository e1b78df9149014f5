package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferGoal;
import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

/**
 * Binds one TimedOfferRound so that each incoming TimedOfferGoal is passed to OfferRepository
 * together with that round.
 */
final class TimedOfferGoalMapper implements bxf {
  private final TimedOfferRound round;

  private TimedOfferGoalMapper(final TimedOfferRound round) {
    this.round = round;
  }

  public static bxf create(final TimedOfferRound round) {
    return new TimedOfferGoalMapper(round);
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$4600(round, (TimedOfferGoal) o);
  }
}
