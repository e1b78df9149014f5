/*
 * Adapts ApiRepository.mapCheckOffers8000 to RxJava's Function. An ApiRepository and a
 * BaseResponse are fixed at creation, and each CheckOfferDataList this function receives is mapped
 * together with that same response.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferDataList;
import io.reactivex.functions.Function;

final class CheckOfferMapper8000 implements Function {
  private final ApiRepository apiClient;
  /**
   * Captured once by create and passed unchanged on every apply call.
   */
  private final BaseResponse baseResponse;

  private CheckOfferMapper8000(ApiRepository apiClient, BaseResponse baseResponse) {
    this.apiClient = apiClient;
    this.baseResponse = baseResponse;
  }

  public static Function create(ApiRepository apiClient, BaseResponse baseResponse) {
    return new CheckOfferMapper8000(apiClient, baseResponse);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapCheckOffers8000(this.apiClient, this.baseResponse, (CheckOfferDataList) obj);
  }
}
