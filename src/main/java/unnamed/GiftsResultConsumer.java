/*
 * RxJava callback that forwards each emitted gifts response to a cached-store call on the service
 * captured by create.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;
import io.reactivex.functions.Consumer;

/**
 * Hands each gifts response to CachedIxdavelService.storeGifts with the captured service.
 */
public final class GiftsResultConsumer implements Consumer {
  private final CachedIxdavelService service;

  private GiftsResultConsumer(final CachedIxdavelService service) {
    this.service = service;
  }

  public static Consumer create(CachedIxdavelService service) {
    return new GiftsResultConsumer(service);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The cast is checked only at run time; other item types throw ClassCastException.
    CachedIxdavelService.storeGifts(service, (BaseResponse) o);
  }
}
