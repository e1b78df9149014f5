package unnamed;

/**
 * Has no state, so one instance is shared. Input must be a Pair, which is handed to
 * OfferRepository.
 */
final class PairUnwrapFunction implements bxf {
  private static final PairUnwrapFunction instance = new PairUnwrapFunction();

  private PairUnwrapFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$3400((Pair) o);
  }
}
