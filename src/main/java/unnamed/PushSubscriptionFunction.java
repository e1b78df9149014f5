package unnamed;

/**
 * Has no state, so one instance is shared. Input must be a TimedOfferRound2 or the cast throws.
 */
final class PushSubscriptionFunction implements bxf {
  private static final PushSubscriptionFunction instance = new PushSubscriptionFunction();

  private PushSubscriptionFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((TimedOfferRound2) o);
  }
}
