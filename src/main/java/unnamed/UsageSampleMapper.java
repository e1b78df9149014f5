package unnamed;

import com.ixdavel.android.core.model.timedoffers.UsageSample;

/**
 * Maps one UsageSample to a deferred insert. Nothing executes until the Completable is subscribed,
 * and then it runs on io.
 */
final class UsageSampleMapper implements Function {
  private final SupportDatabase session;

  private UsageSampleMapper(SupportDatabase session) {
    this.session = session;
  }

  public static Function create(SupportDatabase session) {
    return new UsageSampleMapper(session);
  }

  @Override
  public Object apply(Object value) throws Exception {
    UsageSample sample = (UsageSample) value;

    return Completable.fromAction(UsageSampleInsertAction.create(session, sample)).subscribeOn(Schedulers.io());
  }
}
