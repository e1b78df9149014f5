package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse4300 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper4300 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper4300(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper4300(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse4300(this.apiClient, (BaseResponse) obj);
  }
}
