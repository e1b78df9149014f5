package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;

/**
 * Hands each offers response to CachedIxdavelService.storeOffers with the captured service.
 */
public final class OffersResultConsumer implements bxe {
  private final CachedIxdavelService service;

  private OffersResultConsumer(final CachedIxdavelService service) {
    this.service = service;
  }

  public static bxe create(CachedIxdavelService service) {
    return new OffersResultConsumer(service);
  }

  @Override
  public void a(Object o) throws Exception {
    // Any argument other than a BaseResponse throws ClassCastException.
    CachedIxdavelService.storeOffers(service, (BaseResponse) o);
  }
}
