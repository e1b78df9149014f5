package unnamed;

/**
 * Has no state, so one instance is shared. Input must be a Pair, which is handed to
 * OfferRepository.
 */
final class PairUnwrapFunctionC implements bxf {
  private static final PairUnwrapFunctionC instance = new PairUnwrapFunctionC();

  private PairUnwrapFunctionC() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) throws Exception {
    return OfferRepository.access$3800((Pair) o);
  }
}
