package unnamed;

import java.util.List;

/**
 * Holds one repository so that each incoming List is handed to OfferRepository along with that
 * instance.
 */
final class ProfileListMapper implements bxf {
  private final OfferRepository repository;

  private ProfileListMapper(final OfferRepository repository) {
    this.repository = repository;
  }

  public static bxf create(final OfferRepository repository) {
    return new ProfileListMapper(repository);
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$3200(repository, (List) o);
  }
}
