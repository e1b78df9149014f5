package unnamed;

import com.ixdavel.android.app.core.push.IxdavelPushService;
import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Adapts the static IxdavelPushService.fetchOffers to a Function by passing the captured service
 * with each response. Exceptions from it propagate.
 */
public final class PushResponseFunction implements Function<BaseResponse, SingleSource> {
  private final IxdavelPushService service;

  private PushResponseFunction(IxdavelPushService service) {
    this.service = service;
  }

  public static Function<BaseResponse, SingleSource> create(IxdavelPushService service) {
    return new PushResponseFunction(service);
  }

  @Override
  public SingleSource apply(BaseResponse response) throws Exception {
    return IxdavelPushService.fetchOffers(service, response);
  }
}
