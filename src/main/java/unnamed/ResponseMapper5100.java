package unnamed;

import com.ixdavel.android.core.model.BaseResponse;

/**
 * Binds an ApiRepository so mapResponse5100 can be supplied wherever a bxf is expected.
 */
final class ResponseMapper5100 implements bxf {
  private final ApiRepository apiClient;

  private ResponseMapper5100(ApiRepository apiClient) {
    this.apiClient = apiClient;
  }

  public static bxf create(ApiRepository apiClient) {
    return new ResponseMapper5100(apiClient);
  }

  @Override
  public Object a(Object obj) throws Exception {
    return ApiRepository.mapResponse5100(this.apiClient, (BaseResponse) obj);
  }
}
