package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse4700 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper4700 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper4700(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper4700(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse4700(this.apiClient, (BaseResponse) obj);
  }
}
