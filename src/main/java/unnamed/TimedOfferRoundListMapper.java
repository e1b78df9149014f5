/*
 * Holds an OfferRepository from create() and, for each TimedOfferRound it receives, returns
 * OfferRepository.loadGoals(repository, round), so all rounds are resolved against the same
 * repository.
 */
package unnamed;

import com.ixdavel.android.core.model.timedoffers.TimedOfferRound;
import io.reactivex.functions.Function;

final class TimedOfferRoundListMapper implements Function {
  private final OfferRepository repository;

  private TimedOfferRoundListMapper(final OfferRepository repository) {
    this.repository = repository;
  }

  public static Function create(final OfferRepository repository) {
    return new TimedOfferRoundListMapper(repository);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.loadGoals(repository, (TimedOfferRound) o);
  }
}
