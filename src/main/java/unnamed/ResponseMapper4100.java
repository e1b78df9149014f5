package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse4100 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper4100 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper4100(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper4100(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse4100(this.apiClient, (BaseResponse) obj);
  }
}
