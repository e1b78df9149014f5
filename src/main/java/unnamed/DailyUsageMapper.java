package unnamed;

import com.ixdavel.android.core.model.DailyAppUsage;

/**
 * Maps one DailyAppUsage to a deferred insert. Nothing executes until the Completable is
 * subscribed, and then it runs on io.
 */
final class DailyUsageMapper implements Function {
  private final SupportDatabase session;

  private DailyUsageMapper(SupportDatabase session) {
    this.session = session;
  }

  public static Function create(SupportDatabase session) {
    return new DailyUsageMapper(session);
  }

  @Override
  public Object apply(Object value) throws Exception {
    DailyAppUsage usage = (DailyAppUsage) value;

    return Completable.fromAction(DailyUsageInsertAction.create(session, usage)).subscribeOn(Schedulers.io());
  }
}
