/*
 * For each stored list, returns a Flowable that maps every element through
 * PushSubscription2Function and emits the results as one list. getPushSubscriptions flatMaps to
 * it, and an empty input list emits one empty list.
 */
package unnamed;

import java.util.List;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

final class SubscriptionListFunction implements Function {
  private static final SubscriptionListFunction instance = new SubscriptionListFunction();

  private SubscriptionListFunction() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) throws Exception {
    final List list = (List) o;
    return Flowable
        .fromIterable(list)
        .map(PushSubscription2Function.create())
        .toList()
        .toFlowable();
  }
}
