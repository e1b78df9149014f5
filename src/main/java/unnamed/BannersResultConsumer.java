/*
 * RxJava callback that forwards each emitted response, together with the banner key fixed by
 * create, to a cached-store call on the captured service.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.network.CachedIxdavelService;
import io.reactivex.functions.Consumer;

/**
 * Hands each banners response to CachedIxdavelService.storeBanners, together with the bannerKey
 * fixed at creation.
 */
public final class BannersResultConsumer implements Consumer {
  private final CachedIxdavelService service;
  private final String bannerKey;

  private BannersResultConsumer(final CachedIxdavelService service, final String bannerKey) {
    this.service = service;
    this.bannerKey = bannerKey;
  }

  public static Consumer create(CachedIxdavelService service, final String bannerKey) {
    return new BannersResultConsumer(service, bannerKey);
  }

  @Override
  public void accept(Object o) throws Exception {
    // The cast is checked only at run time, so a non-BaseResponse item throws ClassCastException
    // from accept.
    CachedIxdavelService.storeBanners(service, bannerKey, (BaseResponse) o);
  }
}
