/*
 * Adapts ApiRepository.mapResponse5900 to RxJava's Function. An ApiRepository, a placement id and
 * an address flag are fixed at creation, and every BaseResponse received is mapped with those same
 * three values.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper5900 implements Function {
  private final ApiRepository apiClient;
  private final String placementId;
  private final boolean isAddressOptional;

  private ResponseMapper5900(ApiRepository apiClient, String placementId, boolean isAddressOptional) {
    this.apiClient = apiClient;
    this.placementId = placementId;
    this.isAddressOptional = isAddressOptional;
  }

  public static Function create(ApiRepository apiClient, String placementId, boolean isAddressOptional) {
    return new ResponseMapper5900(apiClient, placementId, isAddressOptional);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    // The arguments go in the order mapResponse5900 declares them: repository, placement id, flag,
    // then the response.
    return ApiRepository.mapResponse5900(this.apiClient, this.placementId, this.isAddressOptional, (BaseResponse) obj);
  }
}
