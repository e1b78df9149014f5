package unnamed;

import com.ixdavel.android.app.core.push.IxdavelPushService;
import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.PushParams;
import io.reactivex.functions.Function;

/**
 * Adapts the static IxdavelPushService.fetchOffers to a Function by passing the captured service
 * with each response. Exceptions from it propagate.
 */
public final class PushResponseFunction implements Function<BaseResponse<PushParams>, PushParams> {
  private final IxdavelPushService service;

  private PushResponseFunction(IxdavelPushService service) {
    this.service = service;
  }

  public static Function<BaseResponse<PushParams>, PushParams> create(IxdavelPushService service) {
    return new PushResponseFunction(service);
  }

  @Override
  public PushParams apply(BaseResponse<PushParams> response) throws Exception {
    return IxdavelPushService.fetchOffers(service, response);
  }
}
