/*
 * Shared stateless Function that casts each input to PushSubscription2 and returns ModelMapper.map
 * of it; SubscriptionListFunction applies it to every stored row.
 */
package unnamed;

import io.reactivex.functions.Function;

final class PushSubscription2Function implements Function {
  private static final PushSubscription2Function instance = new PushSubscription2Function();

  private PushSubscription2Function() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((PushSubscription2) o);
  }
}
