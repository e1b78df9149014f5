package unnamed;

import io.reactivex.functions.Action;

/**
 * Captures the repository and the OfferLocalData, and inserts it through the session database's
 * offer DAO only when run() runs, never at creation.
 */
final class ObserverTask implements Action {
  private final OfferRepository repository;
  private final OfferLocalData offerLocalData;

  private ObserverTask(final OfferRepository repository, final OfferLocalData offerLocalData) {
    this.repository = repository;
    this.offerLocalData = offerLocalData;
  }

  public static Action create(final OfferRepository repository, final OfferLocalData offerLocalData) {
    return new ObserverTask(repository, offerLocalData);
  }

  @Override
  public void run() throws Exception {
    repository.sessionDatabase.offerLocalDataDao().insert(offerLocalData);
  }
}
