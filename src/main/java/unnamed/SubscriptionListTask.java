package unnamed;

import java.util.List;

/**
 * Captures the repository and the list. OfferRepository is called only when a() runs, never at
 * creation.
 */
final class SubscriptionListTask implements bwz {
  private final OfferRepository repository;
  private final List list;

  private SubscriptionListTask(final OfferRepository repository, final List list) {
    this.repository = repository;
    this.list = list;
  }

  public static bwz create(final OfferRepository repository, final List list) {
    return new SubscriptionListTask(repository, list);
  }

  @Override
  public void a() throws Exception {
    OfferRepository.access$3300(repository, list);
  }
}
