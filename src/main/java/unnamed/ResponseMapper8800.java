/*
 * Adapts ApiRepository.mapResponse8800 to RxJava's Function. An ApiRepository and an address flag
 * are fixed at creation, and every BaseResponse received is mapped with that same flag.
 */
package unnamed;

import com.ixdavel.android.core.model.BaseResponse;
import io.reactivex.functions.Function;

final class ResponseMapper8800 implements Function {
  private final ApiRepository apiClient;
  private final boolean isAddressOptional;

  private ResponseMapper8800(ApiRepository apiClient, boolean isAddressOptional) {
    this.apiClient = apiClient;
    this.isAddressOptional = isAddressOptional;
  }

  public static Function create(ApiRepository apiClient, boolean isAddressOptional) {
    return new ResponseMapper8800(apiClient, isAddressOptional);
  }

  @Override
  public Object apply(Object obj) throws Exception {
    return ApiRepository.mapResponse8800(this.apiClient, this.isAddressOptional, (BaseResponse) obj);
  }
}
