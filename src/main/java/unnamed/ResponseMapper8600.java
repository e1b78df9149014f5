package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse8600 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper8600 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper8600(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper8600(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse8600(this.apiClient, (BaseResponse) obj);
  }
}
