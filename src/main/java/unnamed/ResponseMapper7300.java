/*
 * Adapts ApiRepository.mapResponse7300 to RxJava's Function. An ApiRepository, a promo code and a
 * placement id are fixed at creation, and each BaseResponse received is mapped with them.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper7300 implements Function {
  private final ApiRepository apiClient;
  private final String promoCode;
  private final String placementId;

  private ResponseMapper7300(ApiRepository apiClient, String promoCode, String placementId) {
    this.apiClient = apiClient;
    this.promoCode = promoCode;
    this.placementId = placementId;
  }

  public static Function create(ApiRepository apiClient, String promoCode, String placementId) {
    return new ResponseMapper7300(apiClient, promoCode, placementId);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    // Both bound values are Strings, so the compiler cannot catch a swap: promo code must come
    // before placement id.
    return ApiRepository.mapResponse7300(this.apiClient, this.promoCode, this.placementId, (BaseResponse) obj);
  }
}
