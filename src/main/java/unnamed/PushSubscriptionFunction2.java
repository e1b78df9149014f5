package unnamed;

import com.ixdavel.android.core.model.PushSubscription;

/**
 * Has no state, so one instance is shared. It maps each PushSubscription through ModelMapper
 * before storage.
 */
final class PushSubscriptionFunction2 implements bxf {
  private static final PushSubscriptionFunction2 instance = new PushSubscriptionFunction2();

  private PushSubscriptionFunction2() {
  }

  public static bxf create() {
    return instance;
  }

  @Override
  public Object a(final Object o) {
    return ModelMapper.map((PushSubscription) o);
  }
}
