/*
 * Adapts ApiRepository.mapResponse4900 to RxJava's Function. An ApiRepository and a placement id
 * are fixed at creation, and every BaseResponse received is mapped with that same id.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper4900 implements Function {
  private final ApiRepository apiClient;
  private final String placementId;

  private ResponseMapper4900(ApiRepository apiClient, String placementId) {
    this.apiClient = apiClient;
    this.placementId = placementId;
  }

  /**
   * The placement id given here is the one every later apply call passes along.
   */
  public static Function create(ApiRepository apiClient, String placementId) {
    return new ResponseMapper4900(apiClient, placementId);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse4900(this.apiClient, this.placementId, (BaseResponse) obj);
  }
}
