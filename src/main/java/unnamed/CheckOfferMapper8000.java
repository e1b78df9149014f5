package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import com.ixdavel.android.core.model.CheckOfferDataList;

/**
 * Keeps the earlier baseResponse alongside the incoming CheckOfferDataList, so mapCheckOffers8000
 * sees both. baseResponse is fixed at creation.
 */
final class CheckOfferMapper8000 implements bxf {
  private final ApiRepository apiClient;
  private final BaseResponse baseResponse;

  private CheckOfferMapper8000(ApiRepository apiClient, BaseResponse baseResponse) {
    this.apiClient = apiClient;
    this.baseResponse = baseResponse;
  }

  public static bxf create(ApiRepository apiClient, BaseResponse baseResponse) {
    return new CheckOfferMapper8000(apiClient, baseResponse);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapCheckOffers8000(this.apiClient, this.baseResponse, (CheckOfferDataList) obj);
  }
}
