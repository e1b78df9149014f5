package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse5300 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper5300 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper5300(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper5300(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse5300(this.apiClient, (BaseResponse) obj);
  }
}
