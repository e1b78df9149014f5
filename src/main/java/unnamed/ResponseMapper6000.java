package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse6000 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper6000 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper6000(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper6000(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse6000(this.apiClient, (BaseResponse) obj);
  }
}
