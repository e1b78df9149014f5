/*
 * Shared stateless Function that casts each input to TimedOfferRound2 and returns what
 * ModelMapper.map gives for it; other input types fail the cast.
 */
package unnamed;

import io.reactivex.functions.Function;

final class PushSubscriptionFunction implements Function {
  private static final PushSubscriptionFunction instance = new PushSubscriptionFunction();

  private PushSubscriptionFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((TimedOfferRound2) o);
  }
}
