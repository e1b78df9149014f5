package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Fixes isAddressOptional at creation; mapResponse8800 receives it between the repository and the
 * incoming response.
 */
final class ResponseMapper8800 implements bxf {
  private final ApiRepository apiClient;
  private final boolean isAddressOptional;

  private ResponseMapper8800(ApiRepository apiClient, boolean isAddressOptional) {
    this.apiClient = apiClient;
    this.isAddressOptional = isAddressOptional;
  }

  public static bxf create(ApiRepository apiClient, boolean isAddressOptional) {
    return new ResponseMapper8800(apiClient, isAddressOptional);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse8800(this.apiClient, this.isAddressOptional, (BaseResponse) obj);
  }
}
