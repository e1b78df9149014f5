package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse5700 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper5700 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper5700(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper5700(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse5700(this.apiClient, (BaseResponse) obj);
  }
}
