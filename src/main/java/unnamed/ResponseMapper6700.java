package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse6700 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper6700 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper6700(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper6700(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse6700(this.apiClient, (BaseResponse) obj);
  }
}
