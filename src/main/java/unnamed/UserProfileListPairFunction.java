package unnamed;

import java.util.List;

/**
 * Pairs a Message2 (first) with a List (second). The argument order is fixed by the casts.
 */
final class UserProfileListPairFunction implements bxb {
  private static final UserProfileListPairFunction instance = new UserProfileListPairFunction();

  private UserProfileListPairFunction() {
  }

  public static bxb create() {
    return instance;
  }
  
  @Override
  public Object a(final Object o1, final Object o2) {
    return new Pair<>((Message2) o1, (List) o2);
  }
}
