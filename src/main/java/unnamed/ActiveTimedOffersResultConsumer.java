/*
 * RxJava callback, obtainable only through create, that turns each emitted item into a
 * cached-store call on the service it captured.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;
import io.reactivex.functions.Consumer;

/**
 * Hands each active timed-offers response to CachedIxdavelService.storeActiveTimedOffers with the
 * captured service.
 */
public final class ActiveTimedOffersResultConsumer implements Consumer {
  private final CachedIxdavelService service;

  private ActiveTimedOffersResultConsumer(final CachedIxdavelService service) {
    this.service = service;
  }

  public static Consumer create(CachedIxdavelService service) {
    return new ActiveTimedOffersResultConsumer(service);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The raw Consumer type means this cast is checked only at run time, so an item that is not a
    // BaseResponse throws ClassCastException out of accept.
    CachedIxdavelService.storeActiveTimedOffers(service, (BaseResponse) o);
  }
}
