/*
 * Holds an OfferRepository and a list from create() and passes both to
 * OfferRepository.insertOfferEntities only when run() executes, so the insert waits until the
 * Action is invoked.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Action;

final class SubscriptionListTask implements Action {
  private final OfferRepository repository;
  private final List list;

  private SubscriptionListTask(final OfferRepository repository, final List list) {
    this.repository = repository;
    this.list = list;
  }

  public static Action create(final OfferRepository repository, final List list) {
    return new SubscriptionListTask(repository, list);
  }

  @Override
  public void run() throws Exception {
    OfferRepository.insertOfferEntities(repository, list);
  }
}
