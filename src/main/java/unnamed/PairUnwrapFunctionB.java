package unnamed;

/**
 * Has no state, so one instance is shared. Input must be a Pair, which is handed to
 * OfferRepository.
 */
final class PairUnwrapFunctionB implements bxf {
  private static final PairUnwrapFunctionB instance = new PairUnwrapFunctionB();

  private PairUnwrapFunctionB() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$3600((Pair) o);
  }
}
