package unnamed;

import java.util.List;

/**
 * Captures the repository and the list when created. OfferRepository is called only when a() runs.
 */
final class DeleteListTask implements bwz {
  private final OfferRepository repository;
  private final List list;

  private DeleteListTask(final OfferRepository repository, final List list) {
    this.repository = repository;
    this.list = list;
  }

  public static bwz create(final OfferRepository repository, final List list) {
    return new DeleteListTask(repository, list);
  }

  @Override
  public void a() throws Exception {
    OfferRepository.access$4800(repository, list);
  }
}
