package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;
import io.reactivex.functions.Consumer;

/**
 * Hands each timed-offers response to CachedIxdavelService.storeTimedOffers with the captured
 * service.
 */
public final class TimedOffersResultConsumer implements Consumer {
  private final CachedIxdavelService service;

  private TimedOffersResultConsumer(final CachedIxdavelService service) {
    this.service = service;
  }

  public static Consumer create(CachedIxdavelService service) {
    return new TimedOffersResultConsumer(service);
  }

  @Override
  public void accept(Object o) throws Exception {
    // Any argument other than a BaseResponse throws ClassCastException.
    CachedIxdavelService.storeTimedOffers(service, (BaseResponse) o);
  }
}
