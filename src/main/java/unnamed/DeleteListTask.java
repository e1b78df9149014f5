/*
 * Holds an OfferRepository and a list from create() and hands both to
 * OfferRepository.insertRoundEntities only when run() executes, so nothing is inserted until the
 * Action is invoked.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class DeleteListTask implements Action {
  private final OfferRepository repository;
  private final List list;

  private DeleteListTask(final OfferRepository repository, final List list) {
    this.repository = repository;
    this.list = list;
  }

  public static Action create(final OfferRepository repository, final List list) {
    return new DeleteListTask(repository, list);
  }

  @Override
  public void run() throws Exception {
    OfferRepository.insertRoundEntities(repository, list);
  }
}
