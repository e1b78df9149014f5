package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

/**
 * Has no state, so one instance is shared. It maps each TimedOfferRound through ModelMapper, and
 * other inputs fail the cast.
 */
final class TimedOfferRoundFunction implements bxf {
  private static final TimedOfferRoundFunction instance = new TimedOfferRoundFunction();

  private TimedOfferRoundFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((TimedOfferRound) o);
  }
}
