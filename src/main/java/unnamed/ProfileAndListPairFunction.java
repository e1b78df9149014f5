package unnamed;

import java.util.List;

/**
 * Argument order is fixed by the casts. The first argument must be a TimedOfferRound2 and the
 * second a List.
 */
final class ProfileAndListPairFunction implements bxb {
  private static final ProfileAndListPairFunction instance = new ProfileAndListPairFunction();

  private ProfileAndListPairFunction() {
  }

  public static bxb create() {
    return instance;
  }

  @Override
  public Object a(final Object o1, final Object o2) {
    return new Pair<>((TimedOfferRound2) o1, (List) o2);
  }
}
