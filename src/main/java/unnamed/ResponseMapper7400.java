/*
 * Adapts ApiRepository.mapResponse7400 to RxJava's Function. An ApiRepository and a promo code are
 * fixed at creation, and every BaseResponse received is mapped with that same code.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper7400 implements Function {
  private final ApiRepository apiClient;
  private final String promoCode;

  private ResponseMapper7400(ApiRepository apiClient, String promoCode) {
    this.apiClient = apiClient;
    this.promoCode = promoCode;
  }

  public static Function create(ApiRepository apiClient, String promoCode) {
    return new ResponseMapper7400(apiClient, promoCode);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse7400(this.apiClient, this.promoCode, (BaseResponse) obj);
  }
}
