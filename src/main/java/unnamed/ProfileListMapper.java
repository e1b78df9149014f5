/*
 * Holds an OfferRepository from create() and, for each List it receives, returns
 * OfferRepository.saveOfferEntities(repository, list), passing the held repository explicitly to
 * that static method.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ProfileListMapper implements Function {
  private final OfferRepository repository;

  private ProfileListMapper(final OfferRepository repository) {
    this.repository = repository;
  }

  public static Function create(final OfferRepository repository) {
    return new ProfileListMapper(repository);
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.saveOfferEntities(repository, (List) o);
  }
}
