package unnamed;

import java.util.List;

/**
 * Has no state, so one instance is shared. It forwards the incoming List to OfferRepository.
 */
final class ListUnwrapFunction implements bxf {
  private static final ListUnwrapFunction instance = new ListUnwrapFunction();

  private ListUnwrapFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$6100((List) o);
  }
}
