/*
 * Shared stateless Function that casts its input to List and returns the result of
 * OfferRepository.access$6100 for it, unchanged; any other input type fails the cast.
 */
package unnamed;

import java.util.List;
import io.reactivex.functions.Function;

final class ListUnwrapFunction implements Function {
  private static final ListUnwrapFunction instance = new ListUnwrapFunction();

  private ListUnwrapFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) throws Exception {
    return OfferRepository.access$6100((List) o);
  }
}
