/*
 * RxJava callback that forwards each emitted offers response to a cached-store call on the service
 * captured by create.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;
import io.reactivex.functions.Consumer;

/**
 * Hands each offers response to CachedIxdavelService.storeOffers with the captured service.
 */
public final class OffersResultConsumer implements Consumer {
  private final CachedIxdavelService service;

  private OffersResultConsumer(final CachedIxdavelService service) {
    this.service = service;
  }

  public static Consumer create(CachedIxdavelService service) {
    return new OffersResultConsumer(service);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The cast is checked only at run time; other item types throw ClassCastException.
    CachedIxdavelService.storeOffers(service, (BaseResponse) o);
  }
}
