package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;

/**
 * Holds one repository so that each incoming TimedOfferRound is passed to OfferRepository with it.
 * Any other input type fails the cast.
 */
final class TimedOfferRoundListMapper implements bxf {
  private final OfferRepository repository;

  private TimedOfferRoundListMapper(final OfferRepository repository) {
    this.repository = repository;
  }

  public static bxf create(final OfferRepository repository) {
    return new TimedOfferRoundListMapper(repository);
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$5000(repository, (TimedOfferRound) o);
  }
}
