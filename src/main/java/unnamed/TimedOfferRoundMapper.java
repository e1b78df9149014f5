package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

import java.util.List;

/**
 * Binds one TimedOfferRound so that each incoming List is passed to OfferRepository alongside it.
 */
final class TimedOfferRoundMapper implements bxf {
  private final TimedOfferRound round;

  private TimedOfferRoundMapper(final TimedOfferRound round) {
    this.round = round;
  }

  public static bxf create(final TimedOfferRound round) {
    return new TimedOfferRoundMapper(round);
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$5100(round, (List) o);
  }
}
