package unnamed;

import java.util.List;

/**
 * Maps each stored row back through ModelMapper and gathers the results into one list.
 */
final class SubscriptionListFunction implements bxf {
  private static final SubscriptionListFunction instance = new SubscriptionListFunction();

  private SubscriptionListFunction() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) throws Exception {
    final List list = (List) o;
    return bvr
        .a(list)
        .i(PushSubscription2Function.create())
        .j()
        .c();
  }
}
