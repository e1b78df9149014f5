package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse6900 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper6900 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper6900(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper6900(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse6900(this.apiClient, (BaseResponse) obj);
  }
}
