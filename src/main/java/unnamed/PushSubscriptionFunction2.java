/*
 * Shared stateless Function that casts each input to PushSubscription and returns ModelMapper.map
 * of it; savePushSubscriptions applies it to each subscription before the list is stored.
 */
package unnamed;

import com.ixdavel.android.core.model.PushSubscription;
import io.reactivex.functions.Function;

final class PushSubscriptionFunction2 implements Function {
  private static final PushSubscriptionFunction2 instance = new PushSubscriptionFunction2();

  private PushSubscriptionFunction2() {
  }

  public static Function create() {
    return instance;
  }

  @Override
  public Object apply(final Object o) {
    return ModelMapper.map((PushSubscription) o);
  }
}
