package unnamed;

/**
 * Captures the repository and the OfferLocalData. OfferRepository is called only when a() runs,
 * never at creation.
 */
final class ObserverTask implements bwz {
  private final OfferRepository repository;
  private final OfferLocalData offerLocalData;

  private ObserverTask(final OfferRepository repository, final OfferLocalData offerLocalData) {
    this.repository = repository;
    this.offerLocalData = offerLocalData;
  }

  public static bwz create(final OfferRepository repository, final OfferLocalData offerLocalData) {
    return new ObserverTask(repository, offerLocalData);
  }

  @Override
  public void a() throws Exception {
    OfferRepository.access$4300(repository, offerLocalData);
  }
}
