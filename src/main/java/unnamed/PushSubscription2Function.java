package unnamed;

/**
 * Has no state, so one instance is shared. It maps each stored PushSubscription2 through
 * ModelMapper.
 */
final class PushSubscription2Function implements bxf {
  private static final PushSubscription2Function instance = new PushSubscription2Function();

  private PushSubscription2Function() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((PushSubscription2) o);
  }
}
