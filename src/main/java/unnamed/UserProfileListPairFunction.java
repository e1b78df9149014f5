/*
 * Shared stateless BiFunction that pairs a Message2, as the first element, with a List, as the
 * second; inputs of other types fail the casts.
 */
package unnamed;

import java.util.List;
import android.support.v4.util.Pair;
import io.reactivex.functions.BiFunction;

final class UserProfileListPairFunction implements BiFunction {
  private static final UserProfileListPairFunction instance = new UserProfileListPairFunction();

  private UserProfileListPairFunction() {
  }

  public static BiFunction create() {
    return instance;
  }
  
  @Override
  public Object apply(final Object o1, final Object o2) {
    return new Pair<>((Message2) o1, (List) o2);
  }
}
